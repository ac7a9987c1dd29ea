package com.valrivio.library.media;

/**
 * The PPT finder's file search. Its page holds one but calls nothing on it yet, so it has no
 * members.
 */
public class FileSearcher {
}
