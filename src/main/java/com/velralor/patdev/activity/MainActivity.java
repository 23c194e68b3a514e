/*
 * Hosts the main screen: a three-page ViewPager tied to a tab bar, plus startup bookkeeping on the
 * shared gameState and coinManager. onCreate binds the views and wires SectionsPagerAdapter to the
 * pager and tabs. It then creates the user's invite code if none exists, grants a 20-coin gift
 * when the stored day is older than today, and handles the notification and open_earn intent
 * extras. Tab indexes are zero-based, so index 1 is the earn-coins page, which both the gift
 * dialog button and open_earn select.
 */
package com.velralor.patdev.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velralor.patdev.R;
import com.velralor.patdev.activity.fragments.EarnCoinsFragment;
import com.velralor.patdev.activity.fragments.FreeCouponsFragment;
import com.velralor.patdev.activity.fragments.InstructionsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class MainActivity extends CoinActivity {

    @BindView(R.id.tabs) TabLayout mTabsTabLayout;

    /**
     * Selects tab by index
     * @param index tab index
     */
    private void selectTab(int index) {
        // getTabAt returns null for an index with no tab, so index must be between 0 and 2 while
        // the adapter holds three pages.
        mTabsTabLayout.getTabAt(index).select();
    }

    /**
     * Has the dialog click-listener signature so it can be passed as a method reference; the
     * dialog button leads to the earn-coins tab.
     */
    void onGiftButtonClick(DialogInterface dialog, int which) {
        selectTab(1);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; the quit dialog handles it instead.
        dialogHelper.showQuitDialog(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        TextView emailText = (TextView) findViewById(R.id.toolbar_email);
        emailText.setText(gameState.getCurrentUserEmail());

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        ViewPager viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        // setupWithViewPager builds one tab per adapter page, titled by getPageTitle, which is why
        // the adapter is set on the pager first.
        mTabsTabLayout.setupWithViewPager(viewPager);
        mTabsTabLayout.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.white));

        // Gen invite code
        if (gameState.getInviteCode() == null) {
            // Created only when none is stored. A random UUID without dashes has 32 hex
            // characters, and indexes 7 to 15 give nine of them, the same length
            // InviteFriendsActivity requires.
            gameState.setInviteCode(UUID.randomUUID().toString().toUpperCase().replaceAll("-", "").substring(7, 16));
        }

        // Free coins
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date date = Calendar.getInstance().getTime();
        // yyyyMMdd read as a number grows with each calendar day, so a value larger than the
        // stored one means a later day than the last gift.
        long currentDate = Long.valueOf(formatter.format(date));

        // The stored value is replaced right after the grant, so a later onCreate on the same day
        // finds the values equal and skips the 20 coins and the dialog.
        if (currentDate > gameState.getCurrentTime()) {
            coinManager.addCoins(this, 20);
            gameState.setCurrentTime(currentDate);
            dialogHelper.showMessageWithButton(this, getString(R.string.aletr_welcome_gift_title),
                    getString(R.string.alert_gift_content), R.string.button_get_more, this::onGiftButtonClick);
        }

        if (getIntent().getBooleanExtra("notification", false)) {
            // Each start that carries the notification extra adds 10 coins, on top of any daily
            // gift.
            coinManager.addCoins(this, 10);
        }

        if (getIntent().getBooleanExtra("open_earn", false)) {
            selectTab(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the front, so the coin count is refreshed after
        // visits to other activities.
        coinManager.refreshCoins(this);
    }

    /**
     * Creates the fragment for the given tab section.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Maps a one-based section number to its fragment (1 coupons, 2 earn coins, 3
         * instructions) and stores that number under section_number in the fragment's arguments.
         */
        public static Fragment newInstance(int position) {
            Fragment fragment = null;
            switch (position) {
                case 1:
                    fragment = new FreeCouponsFragment();
                    break;
                case 2:
                    fragment = new EarnCoinsFragment();
                    break;
                case 3:
                    fragment = new InstructionsFragment();
                    break;
                default:
                    break;
            }

            Bundle args = new Bundle();
            args.putInt("section_number", position);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same order as getItem: position 0 coupons, 1 earn coins, 2
            // instructions. Any other position returns null.
            String title = null;
            switch (position) {
                case 0:
                    title = getString(R.string.title_choose_coupons);
                    break;
                case 1:
                    title = getString(R.string.title_earn_coins);
                    break;
                case 2:
                    title = getString(R.string.title_instructions2);
                    break;
            }
            return title;
        }
    }
}
