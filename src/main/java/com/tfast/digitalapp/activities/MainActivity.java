/*
 * Builds the drawer's pages as fragments, inflates the drawer menu into the NavigationView and
 * registers this activity as its item listener, then puts the home page into the fragment
 * container on a first launch. The drawer opens from the open_drawer button. Home, category and
 * about carry a title argument; bookmark and web page start without arguments, and profile is an
 * AccountFragment.
 */
package com.tfast.digitalapp.activities;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.tfast.digitalapp.R;

import fragments.AccountFragment;
import fragments.ContentFragment;

import navigation.NavItemSelectedListener;

/**
 * The main screen: a drawer of pages over the fragment container; the drawer's items are handled by
 * the NavigationView's menu callback.
 */
public class MainActivity extends FragmentActivity implements NavItemSelectedListener {

    public Fragment homeFragment;
    public Fragment categoryFragment;
    public Fragment bookmarkFragment = new ContentFragment();
    public Fragment webPageFragment = new ContentFragment();
    public Fragment aboutFragment;
    public Fragment profileFragment = new AccountFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These pages wait for onCreate because titled calls getString, which needs the activity's
        // resources; pages made at construction need none.
        homeFragment = titled(R.string.menu_home);
        categoryFragment = titled(R.string.menu_category);
        aboutFragment = titled(R.string.menu_about);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer);
        navigationView.listener = this;
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        findViewById(R.id.open_drawer).setOnClickListener(v -> drawer.open());
        // Only on a first launch; when the activity is recreated with saved state, the home page
        // is not put in again over what is shown.
        if (savedInstanceState == null) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.replace(R.id.fragment_container, homeFragment, null);
            transaction.commit();
        }
    }

    /**
     * Makes a ContentFragment whose "title" argument is the resolved string, so ContentFragment
     * shows it as its first line of text.
     */
    private Fragment titled(int titleId) {
        Bundle arguments = new Bundle();
        arguments.putString("title", getString(titleId));
        Fragment fragment = new ContentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
