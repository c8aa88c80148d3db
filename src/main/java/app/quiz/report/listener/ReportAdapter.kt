/*
 * Binds a fixed list of report cards to rows that show the correct option, an optional HTML
 * explanation and an optional reference. Each bind builds the option text with a bold part placed
 * by the attachment, hides empty explanation views and, when all three required ids exist,
 * attaches a ReportHeaderClickListener to the row. The onShowRuleClick callback passes from the
 * adapter to every view holder it creates.
 */
package app.quiz.report.listener

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.Locales
import app.core.request.RuleContentRequest
import app.quiz.progress.card.ReportCard
import com.syneren.russian.R

class ReportAdapter(
        private val items: List<ReportCard>,
        private val onShowRuleClick: (RuleContentRequest) -> Unit
) : RecyclerView.Adapter<ReportAdapter.ReportViewHolder>() {

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val item = items[position]

        // Without an attachment the whole correctOption is bold; with one, only the correctOption
        // part is bold and the attachment text stays plain.
        holder.valueTextView.text = item.attachment.let {
            when {
                it == null -> {
                    SpannableString(item.correctOption)
                        .apply {
                            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
                it.isPrefix -> {
                    // A prefix attachment comes first and the option is lower-cased with the
                    // Russian locale to follow it.
                    val str = "${it.value} ${item.correctOption.toLowerCase(Locales.RUSSIAN)}"
                    SpannableString(str)
                        .apply {
                            // Bolding starts past the prefix and its space: for a prefix of length
                            // 2 the span runs from 3 to the end.
                            setSpan(StyleSpan(Typeface.BOLD), it.value.length + 1, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
                else -> {
                    val str = "${item.correctOption} ${it.value}"
                    SpannableString(str)
                        .apply {
                            // For a suffix the bold span covers indices 0 to the option's length,
                            // so the space and suffix stay plain.
                            setSpan(StyleSpan(Typeface.BOLD), 0, item.correctOption.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
            }
        }
        val fromHtml = item.explanationHtml?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // The explanation is hidden when it is null or when its HTML renders to only whitespace,
        // such as a lone tag.
        if (fromHtml.isNullOrBlank()) {
            holder.explanationTextView.visibility = View.GONE
        } else {
            holder.explanationTextView.visibility = View.VISIBLE
            holder.explanationTextView.text = item.explanationHtml?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }
        if (item.explanationReference.isNullOrBlank()) {
            holder.explanationReferenceTextView.visibility = View.GONE
        } else {
            holder.explanationReferenceTextView.visibility = View.VISIBLE
            holder.explanationReferenceTextView.text = item.explanationReference
        }

        // A request needs section, chapter and rule ids; paragraphId may be null and is passed as
        // is.
        val ruleContentRequest = item.sectionId?.let { sectionId ->
            item.chapterId?.let { chapterId ->
                item.ruleId?.let { ruleId ->
                    RuleContentRequest(
                            sectionId,
                            chapterId,
                            ruleId,
                            item.paragraphId
                    )
                }
            }
        }
        // Rows missing any of those ids drop the click listener of an earlier bind.
        if (ruleContentRequest != null) {
            holder.itemView.setOnClickListener(ReportHeaderClickListener(holder, ruleContentRequest))
        } else holder.itemView.setOnClickListener(null)
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ReportViewHolder(
                inflater.inflate(
                        R.layout.correct_or_not_report_item, parent, false
                ),
                onShowRuleClick
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * Looks up its three text views once per holder so that rebinding only sets their text and
     * visibility.
     */
    inner class ReportViewHolder(
            view: View,
            val onShowRuleClick: (RuleContentRequest) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        val valueTextView: TextView = view.findViewById(R.id.value_text_view)
        val explanationTextView: TextView = view.findViewById(R.id.explanation_text_view)
        val explanationReferenceTextView: TextView = view.findViewById(R.id.explanation_reference_text_view)
    }

}
