/*
 * addFragments must run before switchTo, which finds a fragment by its list index. Each switch is
 * one transaction that adds or shows the chosen fragment and hides every other fragment already
 * added.
 */
package com.valrivio.library.fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of several fragments in one container: the fragments are made from their classes in
 * the order given (that order is their index), a fragment is added the first time it is switched
 * to and the others are hidden.
 */
public class FragmentSwitcher {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragments this switcher has added to the manager, in the order they were first switched
     * to; nothing is ever removed from it.
     */
    private final List<Fragment> added = new ArrayList<>();

    public FragmentSwitcher(FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @SafeVarargs
    public final void addFragments(Class<? extends Fragment>... classes) {
        for (Class<? extends Fragment> cls : classes) {
            try {
                // Needs an accessible no-argument constructor. A class without one throws here,
                // and the fragments made before it stay in the list.
                fragments.add(cls.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot make " + cls.getName(), e);
            }
        }
    }

    public void switchTo(int index) {
        // An index outside the list does nothing, and no transaction is begun.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (added.contains(fragment)) {
                    transaction.show(fragment);
                } else {
                    transaction.add(containerId, fragment);
                    added.add(fragment);
                }
            } else if (added.contains(fragment)) {
                transaction.hide(fragment);
            }
        }
        // Commits even after the host's state is saved, so a late switch does not throw, though
        // that change may be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    public Fragment getFragment(int index) {
        return index >= 0 && index < fragments.size() ? fragments.get(index) : null;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
