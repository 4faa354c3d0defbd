/*
 * Collects an app rating and a required comment and returns them to the caller. The bar starts at
 * the rate from the launching intent. A non-empty comment returns that intent, extended with the
 * rating and comment, as RESULT_OK; an empty one shows an error and keeps the screen open.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityAvaliationFeedbackBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import java.util.Objects;

public class AvaliationFeedbackActivity extends BaseActivity {

    public static final int AVALIATION_FEEDBACK_RESULT = 1407;
    public static final String EXTRA_RATE = "EXTRA_RATE";
    public static final String EXTRA_AVALIATION_FEEDBACK = "EXTRA_AVALIATION_FEEDBACK";

    /**
     * The rate is boxed. A null Integer still makes hasExtra true, and getIntExtra then yields the
     * default 0.
     */
    public static Intent getCallingIntent(Context context, Integer rate) {
        return new Intent(context, AvaliationFeedbackActivity.class)
                .putExtra(EXTRA_RATE, rate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAvaliationFeedbackBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_avaliation_feedback);
        super.getDaggerComponent().inject(this);

        if (getIntent() != null && getIntent().hasExtra(EXTRA_RATE)) {
            int rate = getIntent().getIntExtra(EXTRA_RATE,0);
            binding.rtRatingApp.setRating(rate);
            // The listener is attached only when EXTRA_RATE is present, so without it the subtitle
            // visibility never changes.
            binding.rtRatingApp.setOnRatingBarChangeListener((ratingBar, v, b) -> {
                // The rating is a float: 3.5 or 4 hides the subtitle, while 3 or less shows it.
                if(v > 3){
                    binding.tvSubtitle.setVisibility(View.GONE);
                }else{
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                }
            });
        }

        binding.ivClose.setOnClickListener(v -> finish());
        binding.btFeedback.setOnClickListener(v -> {
            super.getAppHelper();
            if(TextUtils.isEmpty(binding.etComment.getText().toString())) {
                binding.tilCommentAux.setError("Preenchimento Obrigatório");
            }else{
                binding.tilCommentAux.setError(null);
                // The launching intent is sent back as the result, with the bar's current value as
                // EXTRA_RATE and the comment.
                getIntent().putExtra(EXTRA_RATE, Math.round(binding.rtRatingApp.getRating()));
                getIntent().putExtra(EXTRA_AVALIATION_FEEDBACK, Objects.requireNonNull(binding.etComment.getText()).toString());
                // Math.round turned the float bar value into an int above, so 3.5 becomes 4 and
                // 2.4 becomes 2, the same type onCreate reads.
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }
}
