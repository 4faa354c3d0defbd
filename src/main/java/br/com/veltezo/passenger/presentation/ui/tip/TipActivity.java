package br.com.veltezo.passenger.presentation.ui.tip;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.DialogTipsBinding;
import br.com.veltezo.passenger.domain.tip.Tip;
import br.com.veltezo.passenger.domain.tip.TypeTips;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Shows a sequence of tip images fetched from Remote Config and lets the user step through them or
 * opt out. The tip type from the intent is used as both the Remote Config key holding a JSON list
 * of Tip and the SharedPreferences key for the "don't show" flag. The Next button advances index,
 * and after the last image it changes to close and then closes on the next press.
 */
public class TipActivity extends BaseActivity {

    private DialogTipsBinding mBinding;
    private static final String TYPE_TIPS = "TYPE_TIPS";
    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    private final Gson gson = new Gson();
    private String typeTips;
    private List<Tip> tips = new ArrayList<>();
    /**
     * Position of the tip on screen; callNext lets it run past the list end to drive the close
     * label and then the exit.
     */
    private Integer index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_tips);
        super.getDaggerComponent().inject(this);
        bindListeners();
        // typeTips must be set before the Remote Config callback and the checkbox listener read it
        // as a key.
        typeTips = Parcels.unwrap(getIntent().getParcelableExtra(TYPE_TIPS));

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String listTips = firebaseRemoteConfig.getString(typeTips);
                Type type = new TypeToken<List<Tip>>() {
                }.getType();
                // Gson returns null for an empty value, so an empty value keeps the empty list.
                tips = listTips.isEmpty() ? tips : gson.fromJson(listTips, type);
                if (tips != null && !tips.isEmpty()) {
                    loadImage(index);
                }
                // Brought to the front again after the image loads so the close icon stays above
                // the background image.
                mBinding.ivClose.bringToFront();
            }
        });

        mBinding.ivClose.bringToFront();
    }

    private void bindListeners() {
        mBinding.ivClose.setOnClickListener(v -> onBackPressed());
        mBinding.btNext.setOnClickListener(v -> callNext());
        mBinding.dontShowMessageCheckBox.setOnCheckedChangeListener((buttonView, isCheck) -> dontShowMessageSave(isCheck));
    }

    private void dontShowMessageSave(boolean isCheck) {
        // Stored as a boolean under the tip type key, so each tip type has its own opt-out flag.
        super.getSharedPreferences().edit().putBoolean(typeTips, isCheck).apply();
    }

    private void callNext() {
        index = index + 1;
        // With 3 tips: presses move index to 1 and 2 and load them, the third press makes index 3
        // equal the size and only relabels the button, and the fourth makes 4 exceed the size and
        // closes. With no tips, the first press gives 1 > 0 and closes.
        if (index < tips.size()) {
            loadImage(index);
        } else if (index > tips.size()) {
            onBackPressed();
        } else {
            mBinding.btNext.setText(R.string.lbl_close);
        }
    }

    private void loadImage(Integer index) {
        Tip tip = tips.get(index);
        Picasso.get().load(tip.url).into(mBinding.ivImageBackground);
    }

    public static Intent newIntent(BaseActivity activity, TypeTips typeTips) {
        Intent intent = new Intent(activity, TipActivity.class);
        // The type string is wrapped with Parcels, matching the unwrap in onCreate.
        intent.putExtra(TYPE_TIPS, Parcels.wrap(typeTips.getType()));
        return intent;
    }
}
