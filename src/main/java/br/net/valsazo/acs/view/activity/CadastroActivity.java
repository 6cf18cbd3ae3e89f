package br.net.valsazo.acs.view.activity;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Frame shared by the individual and household registration screens: a toolbar with the up
 * arrow, tabs over a pager, and the name of the shown tab.
 */
public abstract class CadastroActivity extends AppCompatActivity {

    private ViewPager pager;

    protected void setupTabs(Toolbar toolbar, TabLayout tabs, TextView nomeAba, ViewPager pager,
                             FragmentPagerAdapter adapter) {
        // Kept for selectTab. Calling selectTab before setupTabs throws, since pager is still
        // null.
        this.pager = pager;
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar, hence this
        // order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Every tab is created at once, so each loads its stored record before the final save.
        pager.setOffscreenPageLimit(adapter.getCount() - 1);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        // onPageSelected doesn't fire for the initial page, so the first title is set here.
        nomeAba.setText(adapter.getPageTitle(0));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                nomeAba.setText(adapter.getPageTitle(position));
            }
        });
    }

    public void selectTab(int tab) {
        pager.setCurrentItem(tab);
    }

    public void closeWithError() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
