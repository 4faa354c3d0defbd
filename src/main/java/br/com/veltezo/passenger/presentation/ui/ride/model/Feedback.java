/*
 * Maps a whole-star ride rating from 1 to 5 to its description string, comment array and emoji
 * integer resource ids, and getForValue finds the constant that matches a given rating.
 */
package br.com.veltezo.passenger.presentation.ui.ride.model;

import br.com.veltezo.passenger.R;

public enum Feedback {


    ONE(1.00, R.string.feedback_description_1, R.array.feedback_comments_1, R.integer.emoji_unicode_angry_face),
    TWO(2.00, R.string.feedback_description_2, R.array.feedback_comments_2, R.integer.emoji_unicode_pouting_face),
    THREE(3.00, R.string.feedback_description_3, R.array.feedback_comments_3, R.integer.emoji_unicode_confused_face),
    FOUR(4.00, R.string.feedback_description_4, R.array.feedback_comments_4, R.integer.emoji_unicode_slightly_smiling_face),
    FIVE(5.00, R.string.feedback_description_5, R.array.feedback_comments_5, R.integer.emoji_unicode_rating_ride_5_grade);

    public double value;
    public int descriptionRes;
    public int commentsRes;
    public int emojiUnicode;

    Feedback(double value, int descriptionRes, int commentsRes, int emojiUnicode) {
        this.value = value;
        this.descriptionRes = descriptionRes;
        this.commentsRes = commentsRes;
        this.emojiUnicode = emojiUnicode;
    }

    /**
     * Compares the float rating exactly against each constant's value in declaration order, so
     * only 1.0 through 5.0 match; a rating such as 3.5 or 0 matches nothing and returns null,
     * which callers must handle.
     */
    public static Feedback getForValue(float rating) {
        Feedback[] values = values();
        for (int i = 0; i < values.length; i++) {
            Feedback feedback = values[i];
            if (rating == feedback.value) {
                return feedback;
            }
        }

        return null;
    }
}
