/*
 * Shows the cancellation questions passed in by the caller and returns the one the user taps.
 * getCallingIntent wraps the list with Parceler, and onCreate hands it to bindData, which unwraps
 * it into a QuestionsAdapter. A tap wraps the chosen question under EXTRA_QUESTION, sets RESULT_OK
 * and finishes. The close icon goes through back navigation instead.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityCancellationQuestionsBinding;
import br.com.veltezo.passenger.domain.cancellation.Question;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.QuestionsAdapter;

import java.util.List;

import org.parceler.Parcels;

public class CancellationQuestionsActivity extends BaseActivity {

    public static final int REQUEST_CODE = 9;
    public static final String EXTRA_QUESTION = "CancellationQuestionsActivity.Question";

    /**
     * Kept private because the list is written only by getCallingIntent and read only by bindData.
     */
    private static final String EXTRA_QUESTIONS = "CancellationQuestionsActivity.Questions";

    private ActivityCancellationQuestionsBinding mBinding;

    public static Intent getCallingIntent(Context context, List<Question> questions) {
        return new Intent(context, CancellationQuestionsActivity.class)
                .putExtra(EXTRA_QUESTIONS, Parcels.wrap(questions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_questions);

        // Dependency injection
        super.getDaggerComponent().inject(this);

        // Data
        bindData();

        // Listeners
        mBinding.ivClose.setOnClickListener((OnActionClickListener) view -> onBackPressed());
    }

    private void bindData() {
        QuestionsAdapter adapter = new QuestionsAdapter() {
            @Override
            public void onClick(Question question) {
                // The result carries only the tapped question, wrapped with Parceler, so the
                // caller reads it with Parcels.unwrap under EXTRA_QUESTION.
                Intent intent = new Intent().putExtra(EXTRA_QUESTION, Parcels.wrap(question));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        };
        // The unchecked cast holds when the screen is launched through getCallingIntent, which
        // stores a List<Question> under this key.
        adapter.setItems((List<Question>) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_QUESTIONS)));
        mBinding.rvQuestions.setAdapter(adapter);
    }

}
