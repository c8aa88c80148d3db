/*
 * Binds report sentences into a RecyclerView, one row per sentence. Each word becomes its own
 * small TextView in a FlowLayout. Each '*' in a word is replaced by the answer picked for that gap
 * and marked with a HintSpan in the correct or incorrect color. A top padding and a sample glyph
 * width are measured once from the first word view and reused for every row.
 */
package fillgaps

import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import app.fillgaps.span.HintSpan
import app.quiz.progress.sentence.ReportSentence
import com.syneren.russian.R
import com.nex3z.flowlayout.FlowLayout

class FillGapsAdapter(
        private val items: List<ReportSentence>,
        private val spacing: Float,
        @ColorInt private val correctColor: Int,
        @ColorInt private val incorrectColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates SentenceViewHolder, so this cast holds.
        holder as SentenceViewHolder
        val sentence = items[position]
        val context = holder.flowLayout.context
        val hintInflater = LayoutInflater.from(context)
        // Indexes sentence.gaps across all words of the sentence, so the gaps must be listed in
        // the order their '*' markers appear.
        var g = 0
        // Recycled holders still contain the previous sentence's word views.
        holder.flowLayout.removeAllViews()
        sentence.text.split(' ').forEach { word ->
            val view = hintInflater.inflate(R.layout.fill_gaps_word_item_small, holder.flowLayout, false) as TextView
            if (topPadding == null) {
                val rect = Rect()
                val text = "Д"
                view.paint.getTextBounds(text, 0, 1, rect)
                val textHeight = rect.height()
                // The glyph's bounds height plus the spacing twice. For example, 20 px bounds with
                // a spacing of 6.0 gives 32.
                topPadding = (textHeight + spacing.toInt() + spacing.toInt())
            }
            view.setPadding(view.paddingLeft, topPadding!!.toInt(), view.paddingRight, view.paddingBottom)
            val builder = SpannableStringBuilder(word)
            val textColor = view.textColors.defaultColor
            // Each '*' marks a gap, which is replaced by the selected answer; offset is what
            // the answers put in so far added to the word's length
            var offset = 0
            for (s in word.indices) {
                if (word[s] == '*') {
                    // Example: for the word "*x*" with answers "ab" and "c", the first marker at 0
                    // becomes "ab" and offset becomes 1. The second marker, at index 2, is then
                    // replaced at index 3.
                    val start = s + offset
                    val end = start + 1
                    val gap = sentence.gaps[g]
                    // A right answer gets only the correct color. A wrong one also carries a Hint
                    // built from the right answer.
                    val span = if (gap.selectedAnswer == gap.rightAnswer) {
                        if (sampleWidth == null) {
                            sampleWidth = view.paint.measureText("Щ")
                        }
                        HintSpan(textColor, correctColor, 0, sampleWidth!!)
                    } else {
                        if (sampleWidth == null) {
                            sampleWidth = view.paint.measureText("Щ")
                        }
                        HintSpan(textColor, incorrectColor, 0, sampleWidth!!, HintSpan.Hint(gap.rightAnswer, textColor, spacing))
                    }
                    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    builder.replace(start, end, gap.selectedAnswer)
                    offset += gap.selectedAnswer.length - 1
                    g++
                }
            }
            view.text = builder
            holder.flowLayout.addView(view)
        }
        // The same measured value becomes the layout's bottom padding.
        if (topPadding != null) {
            val padding = holder.flowLayout
            holder.flowLayout.setPadding(padding.paddingLeft, padding.paddingTop, padding.paddingRight, topPadding!!.toInt())
        }
        // Setting visibility in both branches also resets it on recycled rows.
        if (items[position].source == null) {
            holder.sourceTextView.visibility = View.GONE
        } else {
            holder.sourceTextView.visibility = View.VISIBLE
            holder.sourceTextView.text = items[position].source
        }
    }

    /**
     * Both values are filled during the first bind and never reset, so every row uses measurements
     * from the first word view's paint.
     */
    var sampleWidth: Float? = null
    var topPadding: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fill_gaps_report_item, parent, false)
        return SentenceViewHolder(view)
    }

    inner class SentenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flowLayout: FlowLayout = itemView.findViewById(R.id.flow_layout)
        val sourceTextView: TextView = itemView.findViewById(R.id.source_text_view)
    }
}
