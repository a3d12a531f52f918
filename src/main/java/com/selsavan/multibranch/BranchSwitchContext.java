package com.selsavan.multibranch;

import java.util.List;

/**
 * The branches the signed-in employee may switch between.
 */
public class BranchSwitchContext {

    private List<String> empBranches;

    public List<String> getEmpBranches() {
        return empBranches;
    }
}
