package com.app.remind.baselibrary.entity;

/**
 * Reply of a free-trial claim: residue is the count left, as text.
 */
public class FreeTrialBean {
    private String residue;

    public String getResidue() {
        return residue;
    }
}
