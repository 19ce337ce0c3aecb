/*
 * Runs the app's single screen: a toolbar, a left navigation drawer and a frame whose fragment
 * follows the chosen drawer row. onCreate builds the rows through populateDrawer, gives them to
 * NewDrawerAdapter and, on a fresh start, opens row 2. Row clicks go through selectDrawerItem,
 * which records mCurrentDrawerPos, marks the row, sets the title and swaps the fragment. The
 * "lang" preference picks the description array, and switching it from the menu rebuilds the rows
 * and the current fragment through refreshDrawer. A call to finish only takes effect if another
 * came within the previous three seconds.
 */
package com.elvenix.tashrif;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;

import org.lucasr.twowayview.ItemSelectionSupport;
import org.lucasr.twowayview.widget.TwoWayView;

public class MainActivity extends AppCompatActivity {

    /**
     * Mirrors the "lang" preference; populateDrawer rereads it on every rebuild, so the stored
     * setting is what counts.
     */
    private String lang = "en";

    private boolean mCanQuit = false;

    /**
     * Slide menu items
     */
    private String[] navMenuTitles;
    /**
     * Descriptions that match navMenuTitles by index: from nav_drawer_desc when lang is "id", and
     * from nav_drawer_desc_en for any other value.
     */
    private String[] navMenuDesc;
    /**
     * The adapter holds this same list object, so a position means the same row in both;
     * refreshDrawer builds a new list and hands it on through updateData.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;

    private FrameLayout frame_container;

    private View mLeftDrawer;
    private DrawerLayout mDrawerLayout;
    private TwoWayView drawerRecyclerView;
    private ActionBarDrawerToggle mDrawerToggle;
    private NewDrawerAdapter drawerAdapter;

    /**
     * Index into navDrawerItems of the row last chosen; it is saved across recreation and reused
     * by refreshDrawer.
     */
    private int mCurrentDrawerPos;

    private final static int SEARCH_DRAWER_POSITION = -1;

    /**
     * Only used below API 11, where each TranslateAnimation has to start from the previous end
     * offset.
     */
    private float lastTranslate = 0.0f;

    private static final String STATE_CURRENT_DRAWER_POS = "STATE_CURRENT_DRAWER_POS";

    /**
     * Codes compared with NavDrawerItem.getTypeList, using the same numbering that class lists.
     */
    private static final int DASHBOARD = 0;
    private static final int FAVORITE = 1;
    private static final int HEADER = 2;
    private static final int STORE_CATEGORY = 3;
    private static final int MUJARRAD = 4;
    private static final int MAZID = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Writes "en" when the preference is absent or empty, so every later read finds a real
        // value.
        if(PrefUtils.getString("lang", "").equals("")){
            PrefUtils.putString("lang", "en");
        }

        lang = PrefUtils.getString("lang", "en");

        frame_container = (FrameLayout)findViewById(R.id.frame_container);

        mLeftDrawer = findViewById(R.id.left_drawer);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerRecyclerView = (TwoWayView) findViewById(R.id.drawer_recycler_view);

        // Read once; populateDrawer uses indices 2 to 13, so the array needs at least 14 entries.
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_labels);

        navDrawerItems = populateDrawer();
        drawerAdapter = new NewDrawerAdapter(this, navDrawerItems);

        drawerRecyclerView.setAdapter(drawerAdapter);
        drawerRecyclerView.setHasFixedSize(true);
        // Checking row 2 matches the row that selectDrawerItem(2) opens on a fresh start.
        ItemSelectionSupport mItemSelectionSupport = ItemSelectionSupport.addTo(drawerRecyclerView);
        mItemSelectionSupport.setChoiceMode(ItemSelectionSupport.ChoiceMode.SINGLE);
        mItemSelectionSupport.setItemChecked(2, true);
        // Only ContentViewHolder rows forward clicks, so header and logo rows never reach this
        // listener.
        drawerAdapter.setOnItemClickListener(new NewDrawerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                selectDrawerItem(position);

                if (mDrawerLayout != null) {
                    mDrawerLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDrawerLayout.closeDrawer(mLeftDrawer);
                        }
                    }, 50);
                }
            }
        });

        // A layout without drawer_layout skips the toggle and the content shifting.
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerShadow(R.mipmap.drawer_shadow, Gravity.START);

            mDrawerToggle = new ActionBarDrawerToggle(
                    this, mDrawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);

                    // Shift the content along with the drawer
                    float moveFactor = (drawerRecyclerView.getWidth() * slideOffset);

                    // setTranslationX needs API 11; older versions fake it with a zero-length
                    // animation that setFillAfter keeps in place.
                    if (Build.VERSION.SDK_INT >= 11) {
                        frame_container.setTranslationX(moveFactor);
                    }
                    else {
                        TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                        anim.setDuration(0);
                        anim.setFillAfter(true);
                        frame_container.startAnimation(anim);

                        lastTranslate = moveFactor;
                    }
                }
            };

            mDrawerLayout.setDrawerListener(mDrawerToggle);
        }

        // Only the position comes back here; no fragment transaction and no title change happens
        // on recreation.
        if (savedInstanceState != null) {
            mCurrentDrawerPos = savedInstanceState.getInt(STATE_CURRENT_DRAWER_POS);
        } else {
            // Row 2 is the first non-header row of the MUJARRAD group, with bab 1.
            selectDrawerItem(2);
        }
    }

    /**
     * Runs after a language switch. It rebuilds the rows so their descriptions follow the new
     * "lang", then recreates the fragment for the same position. Position 12 is the FAVORITE row.
     * Any other position builds a LughawiFragment from that row's bab and title; for example,
     * position 9 gives bab 7.
     */
    public void refreshDrawer(){
        navDrawerItems = populateDrawer();
        drawerAdapter.updateData(navDrawerItems);
        Fragment fragment = null;

        if(mCurrentDrawerPos == 12){
            fragment = new FavoritFragment();
        }else {
            fragment = LughawiFragment.newInstance(navDrawerItems.get(mCurrentDrawerPos).getBab(), navDrawerItems.get(mCurrentDrawerPos).getTitle());
        }

        setFragmentContent(fragment);
    }

    /**
     * Builds 13 rows. Row 0 is the logo, rows 1 to 7 form the MUJARRAD group with row 1 as its
     * header, rows 8 to 11 form the MAZID group with row 8 as its header, and row 12 is FAVORITE.
     * Row i takes title and description i + 1. bab runs 1 to 6 over rows 2 to 7 and 7 to 9 over
     * rows 9 to 11; the headers use 0.
     */
    private ArrayList<NavDrawerItem> populateDrawer() {

        // Reread because the menu handler changes the preference just before refreshDrawer calls
        // this.
        lang = PrefUtils.getString("lang", "en");
        navMenuDesc = getResources().getStringArray(lang.equals("id") ? R.array.nav_drawer_desc : R.array.nav_drawer_desc_en);

        ArrayList<NavDrawerItem> lists = new ArrayList<>();

        // Logo row: no title, description or icon, and its typeList defaults to 0, which is
        // DASHBOARD.
        lists.add(new NavDrawerItem(true));
        lists.add(new NavDrawerItem(navMenuTitles[2], navMenuDesc[2], "fa-chevron-circle-right", true, MUJARRAD, 0));
        lists.add(new NavDrawerItem(navMenuTitles[3], navMenuDesc[3], "fa-chevron-circle-right", false, MUJARRAD, 1));
        lists.add(new NavDrawerItem(navMenuTitles[4], navMenuDesc[4], "fa-chevron-circle-right", false, MUJARRAD, 2));
        lists.add(new NavDrawerItem(navMenuTitles[5], navMenuDesc[5], "fa-chevron-circle-right", false, MUJARRAD, 3));
        lists.add(new NavDrawerItem(navMenuTitles[6], navMenuDesc[6], "fa-chevron-circle-right", false, MUJARRAD, 4));
        lists.add(new NavDrawerItem(navMenuTitles[7], navMenuDesc[7], "fa-chevron-circle-right", false, MUJARRAD, 5));
        lists.add(new NavDrawerItem(navMenuTitles[8], navMenuDesc[8], "fa-chevron-circle-right", false, MUJARRAD, 6));

        lists.add(new NavDrawerItem(navMenuTitles[9], navMenuDesc[9], "fa-chevron-circle-right", true, MAZID, 0));
        lists.add(new NavDrawerItem(navMenuTitles[10], navMenuDesc[10], "fa-chevron-circle-right", false, MAZID, 7));
        lists.add(new NavDrawerItem(navMenuTitles[11], navMenuDesc[11], "fa-chevron-circle-right", false, MAZID, 8));
        lists.add(new NavDrawerItem(navMenuTitles[12], navMenuDesc[12], "fa-chevron-circle-right", false, MAZID, 9));

        // The empty description makes the adapter hide the description line for this row.
        lists.add(new NavDrawerItem(navMenuTitles[13], "", "fa-info-circle", false, FAVORITE, 0));

        return lists;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mDrawerToggle != null) {
            mDrawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_DRAWER_POS, mCurrentDrawerPos);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Runs for every menu item, including the toggle's home button, before any branch returns.
        hideSoftKeyboard();

        // Handle your other action bar items...

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        } else if (id == R.id.action_id) {
            // After the preference changes, refreshDrawer rebuilds the rows and the content; the
            // event then still falls through to the toggle and super below.
            PrefUtils.remove("lang");
            PrefUtils.putString("lang", "id");
            refreshDrawer();
        }else if (id == R.id.action_en) {
            PrefUtils.remove("lang");
            PrefUtils.putString("lang", "en");
            refreshDrawer();
        }

        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * replace drops whatever fragment sits in frame_container, and nothing is added to the back
     * stack, so back navigation does not bring earlier content back.
     */
    private void setFragmentContent(Fragment f) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.frame_container, f).commit();
    }

    /**
     * Stores the position first, so saved state and refreshDrawer see the new row. The title comes
     * from the position and the fragment from the row's typeList. FAVORITE and DASHBOARD rows both
     * show FavoritFragment; every other type builds a LughawiFragment from the row's bab and
     * title. The position must be a valid index into navDrawerItems.
     */
    public void selectDrawerItem(int position) {

        mCurrentDrawerPos = position;

        drawerAdapter.setSelected(mCurrentDrawerPos);
        // Positions 0 and 1 show the app name; other positions show their row's own title.
        switch (mCurrentDrawerPos) {
            case SEARCH_DRAWER_POSITION:
                getSupportActionBar().setTitle(android.R.string.search_go);
                getSupportActionBar().setIcon(null);
                break;
            case 0:
                getSupportActionBar().setTitle(R.string.app_name);
                getSupportActionBar().setIcon(null);
                break;
            case 1:
                getSupportActionBar().setTitle(R.string.app_name);
                getSupportActionBar().setIcon(null);
                break;
            default:
                getSupportActionBar().setTitle(navDrawerItems.get(position).getTitle());
                getSupportActionBar().setIcon(null);
                break;
        }

        Fragment fragment = null;

        if (navDrawerItems.get(position).getTypeList() == FAVORITE) {
            fragment = new FavoritFragment();
        } else if (navDrawerItems.get(position).getTypeList() == DASHBOARD) {
            fragment = new FavoritFragment();
        } else if (navDrawerItems.get(position).getTypeList() == MUJARRAD) {
            fragment = LughawiFragment.newInstance(navDrawerItems.get(position).getBab() , navDrawerItems.get(position).getTitle());
        } else if (navDrawerItems.get(position).getTypeList() == MAZID) {
            fragment = LughawiFragment.newInstance(navDrawerItems.get(position).getBab(), navDrawerItems.get(position).getTitle());
        } else {
            fragment = LughawiFragment.newInstance(navDrawerItems.get(position).getBab(), navDrawerItems.get(position).getTitle());
        }


        if (fragment != null) {

            setFragmentContent(fragment);
            mDrawerLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDrawerLayout.closeDrawer(mLeftDrawer);
                }
            }, 50);

        } else {
            // error in creating fragment
            Log.e("MainActivity", "Error in creating fragment");
        }

        invalidateOptionsMenu();
    }

    public void hideSoftKeyboard() {

        // With no focused view there is no window token, and nothing is hidden.
        if(getCurrentFocus()!=null) {

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }


    /**
     * Intercepts calls to finish(), which default back handling also makes. The first call shows a
     * toast and opens a three-second window; only a second call inside that window really
     * finishes. Example: calls at 0 s and 2 s close the activity, while calls at 0 s and 4 s show
     * the toast twice.
     */
    @Override
    public void finish() {
        if(mCanQuit) {
            super.finish();
        } else {
            Toast.makeText(this, R.string.back_again_to_quit, Toast.LENGTH_SHORT).show();
            mCanQuit = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCanQuit = false;
                }
            }, 3000);
        }
    }


}
