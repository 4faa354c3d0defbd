/*
 * Lets the user page through avatar images loaded from the avatar_icons array and opens on the one
 * whose id is stored under the "avatar" preference. On Select it writes the current page's id back
 * to that preference and finishes with RESULT_OK. onCreate must build the adapter before bindData,
 * because bindData looks the stored id up in the adapter's list and sizes the arrows from its
 * count. The page listener then keeps the previous and next arrows in step with the pager.
 */
package br.com.veltezo.passenger.presentation.ui.avatar;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityAvatarBinding;
import br.com.veltezo.passenger.presentation.ui.avatar.adapter.AvatarsAdapter;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

public class AvatarActivity extends BaseActivity {

    /**
     * Public request code for opening this screen for a result; no data intent is attached to the
     * result, so the chosen id can only be read back from the "avatar" preference.
     */
    public static final int REQUEST_CODE = 12;

    private ActivityAvatarBinding mBinding;
    private AvatarsAdapter mAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_avatar);
        // Injection runs before setAdapter and bindData, which read preferences through the base
        // class.
        super.getDaggerComponent().inject(this);

        setAdapter();
        bindData();
        bindListeners();
    }

    private void setAdapter() {
        mAdapter = new AvatarsAdapter(getListFromResource(R.array.avatar_icons));
        mBinding.vpAvatars.setAdapter(mAdapter);
    }

    private void bindData() {
        final Integer avatarRes = super.getSharedPreferences().getInt("avatar", 0);
        int page = mAdapter.getItems().indexOf(avatarRes);

        // A stored id that is not in the array, including the default 0, resets the preference to
        // 0 and opens on page 0.
        if (page == -1) {
            super.getSharedPreferences().edit().putInt("avatar", 0).apply();
            page = 0;
        }
        mBinding.vpAvatars.setCurrentItem(page);

        setNavigationVisibility(page);
    }

    private void bindListeners() {
        mBinding.vpAvatars.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int page) {
                // Runs for swipes and arrow taps alike, so arrow visibility stays right however
                // the page changes.
                setNavigationVisibility(page);
            }
        });

        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());

        mBinding.btSelect.setOnClickListener((OnActionClickListener) view -> save());

        // Steps one page back; this arrow is hidden on page 0, so taps normally start from page 1
        // or later.
        mBinding.ivPrevious.setOnClickListener((OnActionClickListener) view ->
                mBinding.vpAvatars.setCurrentItem(mBinding.vpAvatars.getCurrentItem() - 1)
        );
        mBinding.ivNext.setOnClickListener((OnActionClickListener) view ->
                mBinding.vpAvatars.setCurrentItem(mBinding.vpAvatars.getCurrentItem() + 1)
        );
    }

    /**
     * The arrow at each end hides: with 5 avatars, page 0 hides previous, page 4 hides next, and
     * pages 1 to 3 show both.
     */
    private void setNavigationVisibility(final int page) {
        ViewUtils.setVisible(mBinding.ivPrevious, page > 0);
        ViewUtils.setVisible(mBinding.ivNext, page < mAdapter.getCount() - 1);
    }

    /**
     * Saves the resource id at the current page, not the page index, so bindData can find it again
     * with indexOf; for example, page 2 saves the third id of the array.
     */
    private void save() {
        super.getSharedPreferences().edit()
                .putInt("avatar", mAdapter.getItems().get(mBinding.vpAvatars.getCurrentItem()))
                .apply();
        setResult(RESULT_OK);
        finish();
    }

}
