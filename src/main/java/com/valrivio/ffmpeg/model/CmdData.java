package com.valrivio.ffmpeg.model;

/**
 * A built command: its arguments, the same as one line, and the expected length of the output in
 * microseconds (0 when unknown).
 */
public class CmdData {
    private final String[] commands;
    private final long duration;
    private CmdOption cmdOption;

    public CmdData(String[] commands, long duration) {
        this.commands = commands;
        this.duration = duration;
    }

    public String[] getCommands() {
        return commands;
    }

    public String getCmdString() {
        return String.join(" ", commands);
    }

    public long getDuration() {
        return duration;
    }

    public CmdOption getCmdOption() {
        return cmdOption;
    }

    public void setCmdOption(CmdOption cmdOption) {
        this.cmdOption = cmdOption;
    }
}
