/*
 * Switches tabs inside one container by hiding and showing fragments rather than replacing them.
 * Each fragment is tagged with its class's canonical name, so a fragment restored by the
 * FragmentManager is found again instead of being recreated. Hidden tabs are capped at STARTED and
 * the shown tab is raised to RESUMED, so only the visible tab is resumed. Each switch is one
 * transaction committed with state loss allowed.
 */
package com.lorneza.mfzz.utils;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentTab {
    private FragmentManager fm;
    private int fragmentContainerId;
    /**
     * Class of the tab last shown; null until the first selectTab.
     */
    private Class<? extends Fragment> selectedFragment;

    /**
     * Reflection requires a public no-argument constructor; failures are rethrown unchecked.
     */
    private static Fragment instanceFragment(Class<? extends Fragment> cls){
        try {
            return  cls.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    public FragmentTab(FragmentManager fm, int fragmentContainerId){
        this.fm = fm;
        this.fragmentContainerId = fragmentContainerId;
    }

    /**
     * Example: selecting A hides any restored container fragments not tagged with A's name, then
     * adds A. Selecting B then hides A and adds B, and selecting A again finds A by tag and only
     * shows it.
     */
    public void selectTab(Class<? extends Fragment> toSelectedFragment){
        selectTabInter(selectedFragment, toSelectedFragment);
    }

    private void selectTabInter(Class<? extends Fragment> srcFragment , Class<? extends Fragment> toSelectedFragment){
        // Selecting the current tab is a no-op. selectedFragment starts null, so the first call
        // hides any other restored fragments in the container, then adds or shows.
        if (  srcFragment == toSelectedFragment ){
            return;
        }
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        String name = srcFragment== null ? null : srcFragment.getCanonicalName();
        if ( ! TextUtils.isEmpty(name) ) {
            Fragment curFragment = fm.findFragmentByTag(name);
            if (curFragment != null) {
                fragmentTransaction.setMaxLifecycle(curFragment , Lifecycle.State.STARTED).hide(curFragment);
            }
        } else {
            // No tab selected yet, but fragments restored in the container may still be shown.
            for (Fragment f : fm.getFragments()) {
                if (f.getId() == fragmentContainerId && !toSelectedFragment.getCanonicalName().equals(f.getTag())) {
                    fragmentTransaction.setMaxLifecycle(f , Lifecycle.State.STARTED).hide(f);
                }
            }
        }

        Fragment toSelected = null;
        name = toSelectedFragment.getCanonicalName();
        Fragment selected = fm.findFragmentByTag(name);
        if (selected == null){
            toSelected = instanceFragment(toSelectedFragment);
            fragmentTransaction.add(fragmentContainerId, toSelected, name);
        }else {
            toSelected = selected;
        }
        // commitAllowingStateLoss lets a switch run after the activity saved its state, at the
        // cost that the change can be lost on restore.
        fragmentTransaction.setMaxLifecycle(toSelected , Lifecycle.State.RESUMED).show(toSelected).commitAllowingStateLoss();

        // The next switch hides the fragment tagged with this class's name.
        selectedFragment = toSelectedFragment;
    }


}
