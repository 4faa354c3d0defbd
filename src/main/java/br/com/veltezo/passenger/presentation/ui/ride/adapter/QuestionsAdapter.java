/*
 * Lists cancellation questions and, on a row tap, passes that row's Question to the subclass's
 * onClick.
 */
package br.com.veltezo.passenger.presentation.ui.ride.adapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.cancellation.Question;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

public abstract class QuestionsAdapter extends BindableItemAdapter<Question> {

    public QuestionsAdapter() {
        super(R.layout.item_question);
    }

    @Override
    public void onBindViewHolder(BindableItemAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The lambda is cast to the project's OnActionClickListener type before it is set, and
        // reads the item at the captured position.
        holder.getBinding().getRoot().setOnClickListener((OnActionClickListener) (view) -> onClick(super.getItem(position)));
    }

    public abstract void onClick(Question question);
}
