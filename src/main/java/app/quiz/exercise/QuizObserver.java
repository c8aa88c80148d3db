/*
 * Sends live data updates from the quiz view model to views; kind selects the handler, and target
 * holds the fragment, or the card adapter for kind 3. Kind 0 switches between the check and edit
 * layouts and points the fragment's instruction and content text view fields at the shown layout.
 * Kinds 1 and 2 write into those fields, so kind 0 must have run before them. Kind 4 restyles the
 * answer field and kind 5 the action button. A missing binding or view raises
 * UninitializedPropertyAccessException, and an unknown kind throws NullPointerException.
 */
package app.quiz.exercise;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import app.quiz.adapter.CheckCardAdapter;
import app.quiz.databinding.QuizFragmentBinding;
import app.quiz.model.QuizAnswer;
import app.quiz.model.QuizMode;
import app.quiz.model.VerifyState;

import com.syneren.russian.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizObserver<T> implements Observer<T> {
    /**
     * Chooses the branch in onChanged; QuizFragment registers values 0 to 5.
     */
    public final int kind;
    /**
     * Cast according to kind: QuizFragment for kinds 0, 1, 2, 4 and 5, and CheckCardAdapter for
     * kind 3.
     */
    public final Object target;

    public QuizObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // Question text goes into whichever instruction view kind 0 last selected.
                String text = (String) t;
                TextView instructionTextView = ((QuizFragment) this.target).instructionTextView;
                if (instructionTextView != null) {
                    instructionTextView.setText(text);
                } else {
                    // Reached when kind 1 arrives before kind 0 has assigned the view.
                    Intrinsics.throwUninitializedPropertyAccessException("instructionTextView");
                    throw null;
                }
            } else if (kind == 2) {
                // A null explanation hides the content view with GONE, freeing its space;
                // otherwise the view is shown and given the styled text.
                Spanned spanned = (Spanned) t;
                if (spanned == null) {
                    TextView contentTextView = ((QuizFragment) this.target).contentTextView;
                    if (contentTextView != null) {
                        contentTextView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                        throw null;
                    }
                } else {
                    TextView contentTextView = ((QuizFragment) this.target).contentTextView;
                    if (contentTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                        throw null;
                    }
                    // Made visible before the text is set, so a view hidden by an earlier null
                    // explanation comes back.
                    contentTextView.setVisibility(View.VISIBLE);
                    contentTextView = ((QuizFragment) this.target).contentTextView;
                    if (contentTextView != null) {
                        contentTextView.setText(spanned);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                        throw null;
                    }
                }
            } else if (kind == 3) {
                // Copies the new list into the adapter's own item list; the list must be non-null,
                // or checkNotNullParameter throws.
                List list = (List) t;
                CheckCardAdapter checkCardAdapter = (CheckCardAdapter) this.target;
                if (checkCardAdapter != null) {
                    Intrinsics.checkNotNullParameter(list, "items");
                    checkCardAdapter.items.clear();
                    checkCardAdapter.items.addAll(list);
                    // Rebinds every row, which also covers the toggle callback reposting the same
                    // list after flipping one card.
                    checkCardAdapter.notifyDataSetChanged();
                    return;
                }
                // Reached only when no adapter was passed as target.
                throw null;
            } else if (kind == 4) {
                QuizAnswer quizAnswer = (QuizAnswer) t;
                QuizFragment fragment = (QuizFragment) this.target;
                QuizFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    // The watcher is removed before the field is changed in code, so clearing or
                    // recoloring it does not run AnswerTextWatcher and overwrite the stored answer
                    // or verify state.
                    binding.editLayout.editText.removeTextChangedListener((AnswerTextWatcher) fragment.watcherLazy.getValue());
                    // A skipped answer readies the field for the next question: default text
                    // color, editable and empty. The right-answer line is hidden with INVISIBLE,
                    // so it still takes its space.
                    if (quizAnswer instanceof QuizAnswer.SkippedAnswer) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText editText = binding.editLayout.editText;
                        editText.setTextColor(fragment.getOnBackgroundColor());
                        editText.setEnabled(true);
                        // Null yields an empty field; with the watcher detached, this clearing
                        // leaves the stored text and verify state as they were.
                        editText.setText(null);
                        binding = fragment.binding;
                        if (binding != null) {
                            binding.editLayout.rightAnswerTextView.setVisibility(View.INVISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (quizAnswer instanceof QuizAnswer.TextAnswer) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only the skipped-answer branch above sets the field enabled again.
                        binding.editLayout.editText.setEnabled(false);
                        QuizAnswer.TextAnswer textAnswer = (QuizAnswer.TextAnswer) quizAnswer;
                        if (textAnswer.isRightAnswer) {
                            binding = fragment.binding;
                            if (binding != null) {
                                binding.editLayout.editText.setTextColor(fragment.getSuccessColor());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.editLayout.editText.setTextColor(fragment.getErrorColor());
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView rightAnswerTextView = binding.editLayout.rightAnswerTextView;
                            // The right answer is formatted into the string resource, and the
                            // result is parsed as HTML so markup in the resource renders as
                            // styling.
                            String text = fragment.getString(R.string.quiz_edit_text_right_answer, new Object[]{textAnswer.value});
                            Intrinsics.checkNotNullExpressionValue(text, "getString(\n                                R.string.quiz_edit_text_right_answer,\n                                state.value\n                            )");
                            rightAnswerTextView.setText(HtmlCompat.fromHtml(text, 63));
                            rightAnswerTextView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs for every QuizAnswer type, including any not handled above, which get
                    // only the watcher removed and re-added.
                    binding = fragment.binding;
                    if (binding != null) {
                        // Adding back the same lazy instance that was removed leaves exactly one
                        // copy of this watcher on the field.
                        binding.editLayout.editText.addTextChangedListener((AnswerTextWatcher) fragment.watcherLazy.getValue());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (kind == 5) {
                // Branches on the enum ordinal. Ordinal 0 relabels the button to continue and
                // leaves its enabled flag as it was; 1 shows the verify label enabled; 2 shows the
                // verify label disabled.
                int ordinal = ((VerifyState) t).ordinal();
                if (ordinal == 0) {
                    QuizFragmentBinding binding = ((QuizFragment) this.target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.actionButton.setText(R.string.exercise_continue);
                } else if (ordinal == 1) {
                    QuizFragmentBinding binding = ((QuizFragment) this.target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.actionButton.setText(R.string.exercise_verify);
                    binding = ((QuizFragment) this.target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Set explicitly because the ordinal 2 branch may have disabled the button.
                    binding.actionButton.setEnabled(true);
                } else if (ordinal == 2) {
                    QuizFragmentBinding binding = ((QuizFragment) this.target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.actionButton.setText(R.string.exercise_verify);
                    binding = ((QuizFragment) this.target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.actionButton.setEnabled(false);
                }
            } else {
                throw null;
            }
        } else {
            // Mode ordinal 0 shows the check layout and hides the edit layout, ordinal 1 does the
            // reverse, and any other ordinal changes nothing.
            int ordinal = ((QuizMode) t).ordinal();
            if (ordinal == 0) {
                QuizFragmentBinding binding = ((QuizFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.editLayout.getRoot().setVisibility(View.GONE);
                binding = ((QuizFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.checkLayout.getRoot().setVisibility(View.VISIBLE);
                binding = ((QuizFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scrolling back to the top keeps a new question from opening at the previous
                // scroll position.
                binding.checkLayout.contentScrollView.setScrollY(0);
                QuizFragment fragment = (QuizFragment) this.target;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The fragment's text view fields are pointed at this layout, so later question
                // and explanation updates land in the visible views.
                TextView instructionTextView = binding.checkLayout.instructionTextView;
                Intrinsics.checkNotNullExpressionValue(instructionTextView, "binding.checkLayout.instructionTextView");
                fragment.instructionTextView = instructionTextView;
                binding = fragment.binding;
                if (binding != null) {
                    TextView contentTextView = binding.checkLayout.contentTextView;
                    Intrinsics.checkNotNullExpressionValue(contentTextView, "binding.checkLayout.contentTextView");
                    fragment.contentTextView = contentTextView;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (ordinal == 1) {
                QuizFragmentBinding binding = ((QuizFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.checkLayout.getRoot().setVisibility(View.GONE);
                binding = ((QuizFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.editLayout.getRoot().setVisibility(View.VISIBLE);
                binding = ((QuizFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same scroll reset as for the check layout.
                binding.editLayout.contentScrollView.setScrollY(0);
                QuizFragment fragment = (QuizFragment) this.target;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Points the fragment's fields at the edit layout's views.
                TextView instructionTextView = binding.editLayout.instructionTextView;
                Intrinsics.checkNotNullExpressionValue(instructionTextView, "binding.editLayout.instructionTextView");
                fragment.instructionTextView = instructionTextView;
                binding = fragment.binding;
                if (binding != null) {
                    TextView contentTextView = binding.editLayout.contentTextView;
                    Intrinsics.checkNotNullExpressionValue(contentTextView, "binding.editLayout.contentTextView");
                    fragment.contentTextView = contentTextView;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
