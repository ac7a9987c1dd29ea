// Stand-in for Baidu TTS's TtsMode (the Baidu speech cloud cannot be had): online or mixed
// synthesis.
package com.baidu.tts.client;

/** Where speech is synthesized. */
public enum TtsMode { ONLINE, MIX, OFFLINE }
