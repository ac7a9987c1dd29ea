/*
 * Carries the progress of an update: a State phase, a total and a completed count, which callers
 * set and read back.
 */
package com.app.remind.words.oldbean;

public class UpdateState {

    /**
     * Null until setState runs, so an unset bean is in none of the four phases.
     */
    private State state;
    /**
     * Stored as a double but written through an int setter, so setTotalProcess(100) reads back as
     * 100.0. Dividing alreadyProcess by it therefore gives a fractional ratio, such as 25 / 100.0
     * = 0.25, without integer truncation.
     */
    private double totalProcess;
    private int alreadyProcess;

    public int getAlreadyProcess() {
        return alreadyProcess;
    }

    public State getState() {
        return state;
    }

    public double getTotalProcess() {
        return totalProcess;
    }

    public void setAlreadyProcess(int alreadyProcess) {
        this.alreadyProcess = alreadyProcess;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setTotalProcess(int totalProcess) {
        this.totalProcess = totalProcess;
    }

    public enum State {
        UPDATE_START,
        UPDATE_ING,
        UPDATE_FINISH,
        UPDATE_ERROR
    }
}
