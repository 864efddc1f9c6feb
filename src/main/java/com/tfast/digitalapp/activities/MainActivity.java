package com.tfast.digitalapp.activities;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.G_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s_2;

import com.google.android.material.navigation.NavigationView;
import com.tfast.digitalapp.R;

import fragments.AccountFragment;
import fragments.ContentFragment;

import navigation.NavItemSelectedListener;

/**
 * The main screen: a drawer of pages over the fragment container; the drawer's items are handled by
 * the NavigationView's menu callback.
 */
public class MainActivity extends s_2 implements NavItemSelectedListener {

    public q_2 homeFragment;
    public q_2 categoryFragment;
    public q_2 bookmarkFragment = new ContentFragment();
    public q_2 webPageFragment = new ContentFragment();
    public q_2 aboutFragment;
    public q_2 profileFragment = new AccountFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeFragment = titled(R.string.menu_home);
        categoryFragment = titled(R.string.menu_category);
        aboutFragment = titled(R.string.menu_about);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer);
        navigationView.I = this;
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        findViewById(R.id.open_drawer).setOnClickListener(v -> drawer.open());
        if (savedInstanceState == null) {
            a_2 transaction = new a_2(C);
            transaction.j(R.id.fragment_container, homeFragment, null);
            transaction.f(false);
        }
    }

    public G_2 l() {
        return C;
    }

    private q_2 titled(int titleId) {
        Bundle arguments = new Bundle();
        arguments.putString("title", getString(titleId));
        q_2 fragment = new ContentFragment();
        fragment.V(arguments);
        return fragment;
    }
}
