/*
 * Loads course content from Firestore documents for sections, chapters, rules, paragraphs,
 * training modules, bundles and exercises, and merges it with progress rows from the local
 * database's ExerciseResultDao. Most read methods work the same way. They build a document path,
 * fetch it with Source.DEFAULT through doFirestoreQuery, and throw WrappedRepositoryException when
 * the document is absent or RepositoryException when a field is missing or mistyped. They then map
 * array items into model objects, attach matching progress and, for listing methods, drop items
 * marked isPrivate. The three result methods go the other way: they turn answered cards, sentences
 * or quiz items into a score with calculateGrade, convert the request with toProgressEntity and
 * store it through insertOrUpdateExerciseResult. The only shared state is the Firestore instance
 * and the database passed to the constructor, and the methods need no particular call order.
 */
package app.data.repository

import android.graphics.Color
import app.core.ExerciseType
import app.core.request.ExerciseRequest
import data.db.AppDatabase
import data.dao.ExerciseResultDao
import app.progress.ExerciseResult
import app.progress.SectionProgress
import app.training.TrainingModuleDetail
import app.training.exercise.ExerciseBundleDetail
import app.training.content.ContentBlock
import app.training.content.ParagraphContent
import app.quiz.media.Attachment
import app.quiz.media.Card
import app.content.gaps.Sentence
import app.content.exercises.GapFillExercise
import app.content.exercises.InstructionExercise
import app.content.exercises.MultipleChoiceExercise
import app.quiz.progress.card.CardProgress
import app.quiz.progress.card.ReportCard
import app.quiz.result2.QuizResult
import app.quiz.result.item.QuizItem
import app.quiz.progress.sentence.ReportSentence
import app.quiz.progress.sentence.SentenceProgress
import app.content.progress.ChapterDetail
import app.content.progress.RuleDetail
import app.content.progress.Section
import app.content.progress.SectionDetail
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.core.Defaults
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

/**
 * Implements ContentRepository with Firestore for content and the given AppDatabase for stored
 * exercise results; each method issues its own reads, so results reflect the server or cache state
 * at call time.
 */
class FirestoreRepository(private val database: AppDatabase) : ContentRepository {
    /**
     * Default Firestore instance, fetched once when the repository is constructed and used by
     * every content read below.
     */
    private val firestore: FirebaseFirestore =
        FirebaseFirestore.getInstance()

    /**
     * Reads every document of the sections collection in one query and joins each with its stored
     * progress by document id. The query runs outside doFirestoreQuery, so a
     * FirebaseFirestoreException reaches the caller as is rather than as
     * WrappedRepositoryException. A section with no progress row gets 0 completed exercises and a
     * 0 average score, whereas the chapter, rule and bundle lists pass a null average.
     */
    override suspend fun getSections(): List<Section> {
        val snapshot = firestore
            .collection("sections")
            .get(Source.DEFAULT)
            .await()
        // An empty result, whether the server holds no sections or nothing was cached while
        // offline, is reported as a WrappedRepositoryException rather than returned as an empty
        // list.
        if (snapshot.isEmpty) {
            throw WrappedRepositoryException("RequestSections: No data from server and no cached data.")
        }

        val list = ArrayList<Section>()
        // All progress rows are loaded once and searched linearly per section, so the work grows
        // with sections times rows; if several rows share a sectionId, only the first is used.
        var progresses: List<SectionProgress> = getDao().getAll()
        for (child in snapshot.documents) {
            val key = child.id
            var progress = progresses.firstOrNull { it.sectionId == key }
            val count = progress?.completedExerciseCount ?: 0
            val score = progress?.averageScore ?: 0f
            val path = sectionPath(key)

            val title = child.get("title", String::class.java) ?: throw RepositoryException("Document must have field `title` of string type. Path: $path")
            val subtitle = child.get("subtitle", String::class.java) ?: throw RepositoryException("Document must have field `subtitle` of string type. Path: $path")
            // Read as Number so both integer and floating values are accepted, then narrowed with
            // toLong(), which drops any fraction (3.9 becomes 3). The other readers below cast
            // with `as? Long` and reject non-integer values.
            val exerciseCount = child.get("exerciseCount", Number::class.java)?.toLong() ?: throw RepositoryException("Document must have field `exerciseCount` of long type. Path: $path")
            // javaObjectType asks for java.lang.Boolean, so an absent field comes back as null and
            // reaches the throw instead of defaulting to false.
            val isPrivate = child.get("isPrivate", Boolean::class.javaObjectType) ?: throw RepositoryException("Document must have field `isPrivate` of boolean type. Path: $path")
            val data = Section(
                key,
                title,
                subtitle,
                count,
                exerciseCount.toInt(),
                score,
                isPrivate
            )
            list.add(data)
        }
        isDebugMode()
        // Private sections are still built and validated, so a malformed private document fails
        // the whole call, but they are removed before returning.
        return list.filter { !it.isPrivate }
    }

    /**
     * Scores a correct-or-not card run and stores it. The size of cards is passed as the first,
     * wrong-count argument of calculateGrade against cardMaxCount: 2 cards out of 10 leave 8
     * right, giving (8 / 10) * 5 = 4.0, and an empty list gives 5. The returned CardProgress
     * carries whatever the DAO returns from the insert-or-update.
     */
    override suspend fun getParagraphList(
        request: ExerciseRequest,
        cards: List<ReportCard>,
        cardMaxCount: Int
    ): CardProgress {
        val score = calculateGrade(cards.size, cardMaxCount)
        // The ExerciseType is fixed per method; the request subtype decides which id columns of
        // the stored row are filled.
        val progressEntity = toProgressEntity(request, ExerciseType.CORRECT_OR_NOT, score)
        val progress = getDao().insertOrUpdateExerciseResult(progressEntity)
        return CardProgress(progress, score, cards, cardMaxCount)
    }

    /**
     * Scores a fill-the-gaps run and stores it as a FILL_GAPS result. Gaps are counted across all
     * sentences, the sum of countCorrectGaps() is subtracted from that total, and the difference
     * is passed as the first argument of calculateGrade.
     */
    override suspend fun loadParagraphs(
        request: ExerciseRequest,
        cards: List<ReportSentence>
    ): SentenceProgress {
        val cardsContentCount = cards.fold(0) { acc, sentence -> acc + sentence.gaps.size }
        val cardsWithWrongAnswersCount = cards.fold(0) { acc, sentence -> acc + sentence.countCorrectGaps() }
        val totalCardCount = cardsContentCount
        // Example: sentences with 2, 1 and 3 gaps give 6; if countCorrectGaps() sums to 4, values
        // is 2, so calculateGrade counts 6 - 2 = 4 as right and returns (4 / 6) * 5 ≈ 3.33. With
        // no gaps at all both counts are 0 and the score is 5.
        val values = totalCardCount - cardsWithWrongAnswersCount
        val score = calculateGrade(values, totalCardCount)
        val progressEntity = toProgressEntity(request, ExerciseType.FILL_GAPS, score)
        val progress = getDao().insertOrUpdateExerciseResult(progressEntity)
        return SentenceProgress(progress, score, values, totalCardCount, cards)
    }

    /**
     * Scores a quiz run. Items with isCorrect true are counted, and the total minus that count is
     * the first argument of calculateGrade: 10 items with 7 correct pass 3, giving (7 / 10) * 5 =
     * 3.5. An empty list or all items correct gives 5, and no correct item gives 0.
     */
    override suspend fun getParagraphMarkup(request: ExerciseRequest, items: List<QuizItem>): QuizResult {
        val total = items.size
        val wrong = items.filter { it.isCorrect }.size
        val score = calculateGrade(total - wrong, total)

        val progressEntity = toProgressEntity(request, ExerciseType.QUIZ, score)
        val progress = getDao().insertOrUpdateExerciseResult(progressEntity)
        return QuizResult(progress, score, items)
    }

    /**
     * Rule requests fill sectionId, chapterId and ruleId; bundle requests fill moduleId (a bundle
     * request's sectionId holds its module id) and bundleId; the remaining ids are null. The `when`
     * throws for any other ExerciseRequest subtype, so a new one must get its own branch here.
     */
    private fun toProgressEntity(request: ExerciseRequest, type: ExerciseType, score: Float): ExerciseResult {
        // Both branches copy exerciseId from the base request and stamp the current wall-clock
        // time, so each call produces a new timestamp even for the same exercise.
        val requestId = request.exerciseId
        return when (request) {
            is ExerciseRequest.ExerciseRuleRequest -> ExerciseResult(
                /* resultId = */ 0,
                /* sectionId = */ request.sectionId,
                /* chapterId = */ request.chapterId,
                /* ruleId = */ request.ruleId,
                /* moduleId = */ null,
                /* bundleId = */ null,
                /* exerciseId = */ requestId,
                /* type = */ type,
                /* score = */ score,
                /* timeInMillis = */ System.currentTimeMillis()
            )
            is ExerciseRequest.ExerciseBundleRequest -> ExerciseResult(
                /* resultId = */ 0,
                /* sectionId = */ null,
                /* chapterId = */ null,
                /* ruleId = */ null,
                /* moduleId = */ request.sectionId,
                /* bundleId = */ request.bundleId,
                /* exerciseId = */ requestId,
                /* type = */ type,
                /* score = */ score,
                /* timeInMillis = */ System.currentTimeMillis()
            )
            else -> throw IllegalArgumentException("Unknown request: $request")
        }
    }

    /**
     * Fetches the DAO from the database on every use rather than holding it in a field; all
     * progress reads and result writes go through here.
     */
    private fun getDao(): ExerciseResultDao = database.exerciseResultDao()

    /**
     * Loads a training module document and its bundles array. Progress comes from
     * findSentencesByName with the module id and is matched to each bundle by bundleId, taking the
     * first match. A bundle without progress gets a null average and 0 completed exercises.
     */
    override suspend fun getRuleInfo(id: String): TrainingModuleDetail {
        val path = "/training_modules/$id"
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        // exists() is false when the document is absent on the server or, while offline, absent
        // from the cache; that case is a WrappedRepositoryException, while malformed content below
        // is a RepositoryException.
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("requestTrainingModuleDetail: No data from server and no cached data. Path: $path")
        }
        val key = snapshot.id
        val title = snapshot.get("title") as? String ?: throw RepositoryException("Document must have field `title`. Path: $path")
        val subtitle = snapshot.get("subtitle") as? String ?: throw RepositoryException("Document must have field `subtitle`. Path: $path")
        val bundles = snapshot.get("bundles") as? List<*> ?: throw RepositoryException("Document must have field `bundles` of array type. Path: $path")
        val progresses = getDao().findSentencesByName(id)
        // mapIndexed keeps the array index for the error messages; the first malformed bundle
        // aborts the whole load, private ones included.
        val modelListData = bundles.mapIndexed { index, item ->
            val data = item as? Map<*, *> ?: throw RepositoryException("Item bundles[$index] must be a map. Path: $path")
            val childKey = data["id"] as? String ?: throw RepositoryException("Item bundles[$index] must have field `id`. Path: $path")
            val childTitle = data["title"] as? String ?: throw RepositoryException("Item bundles[$index] must have field `title`. Path: $path")
            // Firestore returns integer fields as Long, so this cast rejects a number stored as a
            // double; the value is later narrowed with toInt().
            val exerciseCount = data["exerciseCount"] as? Long ?: throw RepositoryException("Item bundles[$index] must have field `exerciseCount` of long type. Path: $path")
            val isPrivate = data["isPrivate"] as? Boolean ?: throw RepositoryException("Item bundles[$index] must have field `isPrivate` of boolean type. Path: $path")
            val progress = progresses.firstOrNull { it.bundleId == childKey }
            val bundleData = TrainingModuleDetail.Bundle(
                childKey,
                childTitle,
                progress?.averageScore,
                progress?.completedExerciseCount ?: 0,
                exerciseCount.toInt(),
                isPrivate
            )
            bundleData
        }
        isDebugMode()
        // Private bundles are validated but filtered out here; the module id in the result comes
        // from the snapshot, which for a direct document read equals the argument.
        return TrainingModuleDetail(key, title, subtitle, modelListData.filter { !it.isPrivate })
    }

    /**
     * Loads one rule document: its title, parsed colour and exercise list, each exercise joined
     * with its stored result. Here progress is matched per exercise id through findByNames, and
     * the row's score is used rather than an average.
     */
    override suspend fun getRuleDescription(
        sectionId: String,
        chapterId: String,
        ruleId: String
    ): RuleDetail {
        val path = rulePath(sectionId, chapterId, ruleId)
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("RequestRuleDetail: No data from server and no cached data. Path: $path")
        }
        val title = snapshot.get("title", String::class.java) ?: throw RepositoryException("Document must have field `title` of string type. Path: $path")
        val colorString = snapshot.get("color", String::class.java) ?: throw RepositoryException("Document must have field `color` of string type. Path: $path")
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException otherwise; that exception is turned into a RepositoryException
        // naming the document path.
        val color = try {
            Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            throw RepositoryException("Document field `color` must be in Hex format. Path: $path")
        }
        val exercises = snapshot.get("exercises") as? List<*> ?: throw RepositoryException("Document must have field `exercises` of array type. Path: $path")
        val exerciseInfos = exercises.mapIndexed { index, item ->
            val exerciseData = item as? Map<*, *> ?: throw RepositoryException("Item exercises[$index] must be a map. Path: $path")
            val id = exerciseData["id"] as? String ?: throw RepositoryException("Item exercises[$index] must have field `id`. Path: $path")
            val typeNumber = exerciseData["type"] as? Long ?: throw RepositoryException("Item exercises[$index] must have field `type` of long type. $path")
            val title = exerciseData["title"] as? String ?: throw RepositoryException("Item exercises[$index] must have field `title`. Path: $path")
            val isPrivate = exerciseData["isPrivate"] as? Boolean ?: throw RepositoryException("Item exercises[$index] must have field `isPrivate` of boolean type. Path: $path")
            // isPremium is the only optional flag here: an absent or non-boolean value is treated
            // as false, while isPrivate must be present.
            val isPremium = exerciseData["isPremium"] as? Boolean ?: false
            // Numeric exercise type codes stored in the document
            val type = when (typeNumber) {
                // Any code other than 1, 2 or 3 fails the whole rule with a RepositoryException,
                // not just this exercise.
                1L -> ExerciseType.CORRECT_OR_NOT
                2L -> ExerciseType.FILL_GAPS
                3L -> ExerciseType.QUIZ
                else -> throw RepositoryException("Type: $typeNumber is not implemented")
            }
            app.data.repository.ExerciseInfo(id, title, type, isPrivate, isPremium)
        }
        // One DAO query covers all exercise ids. With firstOrNull below, an exercise with no
        // stored result gets a null score, and duplicate rows for one id use the first returned.
        val progresses = getDao().findByNames(exerciseInfos.map { it.id })
        val exerciseModelData = exerciseInfos.map { info ->
            val progress = progresses.firstOrNull { it.exerciseId == info.id }
            val data = RuleDetail.Exercise(
                info.id,
                info.title,
                progress?.score,
                info.type,
                info.isPrivate,
                info.isPremium
            )
            data
        }
        isDebugMode()
        // Private exercises are dropped only after the progress lookup, so their ids are still
        // part of the findByNames query.
        return RuleDetail(title, color, exerciseModelData.filter { !it.isPrivate })
    }

    /**
     * Loads a bundle document with its store SKU and exercises. Each exercise must carry isLocked
     * as well as isPrivate but has no title, and scores are joined by exercise id as in
     * getRuleDescription.
     */
    override suspend fun getRuleTitle(id: String): ExerciseBundleDetail {
        val path = "/bundles/$id"
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("requestExerciseBundleDetail: No data from server and no cached data. Path: $path")
        }
        val title = snapshot.get("title", String::class.java) ?: throw RepositoryException("Document must have field `title` of string type. Path: $path")
        val googlePlaySku = snapshot.get("googlePlaySku", String::class.java) ?: throw RepositoryException("Document must have field `googlePlaySku` of string type. Path: $path")
        val exercises = snapshot.get("exercises") as? List<*> ?: throw RepositoryException("Document must have field `exercises` of array type. Path: $path")
        val exerciseInfos = exercises.mapIndexed { index, item ->
            val exerciseData = item as? Map<*, *> ?: throw RepositoryException("Item exercises[$index] must be a map. Path: $path")
            val id = exerciseData["id"] as? String ?: throw RepositoryException("Item exercises[$index] must have field `id`. Path: $path")
            val typeNumber = exerciseData["type"] as? Long ?: throw RepositoryException("Item exercises[$index] must have field `type` of long type. $path")
            val isPrivate = exerciseData["isPrivate"] as? Boolean ?: throw RepositoryException("Item exercises[$index] must have field `isPrivate` of boolean type. Path: $path")
            val isLocked = exerciseData["isLocked"] as? Boolean ?: throw RepositoryException("Item exercises[$index] must have field `isLocked` of boolean type. Path: $path")
            // Numeric exercise type codes stored in the document
            val type = when (typeNumber) {
                1L -> ExerciseType.CORRECT_OR_NOT
                2L -> ExerciseType.FILL_GAPS
                3L -> ExerciseType.QUIZ
                else -> throw RepositoryException("Type: $typeNumber is not implemented")
            }
            app.data.repository.ExerciseLockInfo(id, type, isLocked, isPrivate)
        }
        val progresses = getDao().findByNames(exerciseInfos.map { it.id })
        val exerciseModelData = exerciseInfos.map { info ->
            val progress = progresses.firstOrNull { it.exerciseId == info.id }
            val exerciseBundleDetail = ExerciseBundleDetail.Exercise(
                info.id,
                progress?.score,
                info.type,
                info.isLocked,
                info.isPrivate
            )
            exerciseBundleDetail
        }
        isDebugMode()
        // Locked exercises are kept in the result; only those with isPrivate are removed.
        return ExerciseBundleDetail(title, googlePlaySku, exerciseModelData.filter { !it.isPrivate })
    }

    /**
     * Returns the rule's body in one of two shapes. A document with htmlContent yields a single
     * HtmlContentBlock, and any paragraphs field is then ignored. Otherwise the paragraphs array
     * yields a ParagraphsBlock, and a document with neither field fails.
     */
    override suspend fun getSolidRule(
        sectionId: String,
        chapterId: String,
        ruleId: String
    ): ContentBlock {
        val path = rulePath(sectionId, chapterId, ruleId)
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("RequestRuleContent: No data from server and no cached data. Path: $path")
        }
        val title = snapshot.get("title", String::class.java) ?: throw RepositoryException("Document must have field `title` of string type. Path: $path")
        // contains() only checks that the field is present, so an htmlContent field that is not a
        // string throws below instead of falling through to paragraphs.
        if (snapshot.contains("htmlContent")) {
            val htmlContent = snapshot.get("htmlContent", String::class.java) ?: throw RepositoryException("Document must have field `htmlContent` of string type. Path: $path")
            return ContentBlock.HtmlContentBlock(title, htmlContent)
        } else if (snapshot.contains("paragraphs")) {
            val paragraphs = snapshot.get("paragraphs") as? List<*> ?: throw RepositoryException("Document must have field `paragraphs` of array type. Path: $path")
            val paragraphContent = paragraphs.mapIndexed { index, item ->
                val paragraphData = item as? Map<*, *> ?: throw RepositoryException("Item paragraphs[$index] must be a map. Path: $path")
                // Each paragraph takes its header from htmlContentHeader and its body from
                // htmlContent; both are required.
                val paragraphTitle = paragraphData["htmlContentHeader"] as? String ?: throw RepositoryException("Item paragraphs[$index] must have field `htmlContentHeader` of string type. $path")
                val paragraphContent = paragraphData["htmlContent"] as? String ?: throw RepositoryException("Item paragraphs[$index] must have field `htmlContent` of string type. Path: $path")
                ParagraphContent(paragraphTitle, paragraphContent)
            }
            return ContentBlock.ParagraphsBlock(title, paragraphContent)
        } else {
            throw RepositoryException("Document must have field `htmlContent` or field 'paragraphs'. Path: $path")
        }
    }

    /**
     * Loads a chapter document and its rules. Progress is looked up with findBySourceAndTarget
     * using the section and chapter ids and matched to each rule by ruleId. A rule without
     * progress gets a null average and 0 completed exercises.
     */
    override suspend fun getSolidAnswer(sectionId: String, chapterId: String): ChapterDetail {
        val path = chapterPath(sectionId, chapterId)
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("RequestChapterDetail: No data from server and no cached data. Path: $path")
        }
        val title = snapshot.get("title", String::class.java) ?: throw RepositoryException("Document must have field `title` of string type. Path: $path")
        val rules = snapshot.get("rules") as? List<*> ?: throw RepositoryException("Document must have field `rules` of array type. Path: $path")
        val progresses = getDao().findBySourceAndTarget(sectionId, chapterId)

        val modelListData = rules.mapIndexed { index, item ->
            val data = item as? Map<*, *> ?: throw RepositoryException("Item rules[$index] must be a map. Path: $path")
            val key = data["id"] as? String ?: throw RepositoryException("Item rules[$index] must have field `id`. Path: $path")
            val childTitle = data["title"] as? String ?: throw RepositoryException("Item rules[$index] must have field `title`. Path: $path")
            val exerciseCount = data["exerciseCount"] as? Long ?: throw RepositoryException("Item rules[$index] must have field `exerciseCount` of long type. Path: $path")
            val isPrivate = data["isPrivate"] as? Boolean ?: throw RepositoryException("Item rules[$index] must have field `isPrivate` of boolean type. Path: $path")
            val colorString = data["color"] as? String ?: throw RepositoryException("Item rules[$index] must have field `color` of string type. Path: $path")
            // A bad colour in any single rule item fails the whole chapter, since the exception is
            // not caught per item.
            val childColor = try {
                Color.parseColor(colorString)
            } catch (e: IllegalArgumentException) {
                throw RepositoryException("Item rules[$index] field `color` must be in Hex format. Path: $path")
            }
            val progress = progresses.firstOrNull { it.ruleId == key }
            val rule = ChapterDetail.Rule(
                key,
                childTitle,
                progress?.averageScore,
                progress?.completedExerciseCount ?: 0,
                exerciseCount.toInt(),
                isPrivate,
                childColor
            )
            rule
        }
        isDebugMode()
        return ChapterDetail(title, modelListData.filter { !it.isPrivate })
    }

    /**
     * Loads one paragraph document nested under a rule. The path is written out in full, with the
     * shape of rulePath followed by /paragraphs/<id>. Both title and htmlContent are required.
     */
    override suspend fun getSolidSection(
        sectionId: String,
        chapterId: String,
        ruleId: String,
        paragraphId: String
    ): ContentBlock.HtmlContentBlock {
        val path = "/sections/$sectionId/chapters/$chapterId/rules/$ruleId/paragraphs/$paragraphId"
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("RequestParagraphContent: No data from server and no cached data. Path: $path")
        }
        val title = snapshot.get("title", String::class.java) ?: throw RepositoryException("Document must have field `title` of string type. Path: $path")
        val htmlContent = snapshot.get("htmlContent", String::class.java) ?: throw RepositoryException("Document must have field `htmlContent` of string type. Path: $path")
        return ContentBlock.HtmlContentBlock(title, htmlContent)
    }

    /**
     * Loads the cards of a correct-or-not exercise. Each card needs id, correctOption and
     * incorrectOption.
     */
    override suspend fun getRuleExamples(exerciseId: String): List<Card> {
        val path = exercisePath(exerciseId)
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("RequestLordaZaExercise: No data from server and no cached data. Path: $path")
        }
        val cards = snapshot.get("cards") as? List<*> ?: throw RepositoryException("Document must have field `cards` of array type. Path: $path")
        return cards.mapIndexed { index, item ->
            val itemData = item as? Map<*, *> ?: throw RepositoryException("Item cards[$index] must be a map. Path: $path")

            val id = itemData["id"] as? String ?: throw RepositoryException("Item cards[$index] must have `id` field of string type. Path: $path")
            // The section, chapter, rule and paragraph ids are optional: a missing or non-string
            // value is null here, and a blank one becomes null when the Card is built.
            val sectionId = itemData["sectionId"] as? String
            val chapterId = itemData["chapterId"] as? String
            val ruleId = itemData["ruleId"] as? String
            val paragraphId = itemData["paragraphId"] as? String
            val correctOption = itemData["correctOption"] as? String ?: throw RepositoryException("Item cards[$index] must have `correctOption` field of string type. Path: $path")
            val incorrectOption = itemData["incorrectOption"] as? String ?: throw RepositoryException("Item cards[$index] must have `incorrectOption` field of string type. Path: $path")

            // Attachments are optional: no key gives an empty list, but a key whose value is not
            // an array throws. Each attachment's isPrefix flag is passed as the second Attachment
            // argument.
            val attachments = if (itemData.containsKey("attachments")) {
                (itemData["attachments"] as? List<*>)?.mapIndexed { attachmentIndex, attachmentItem ->
                    val attachmentData = attachmentItem as? Map<*, *> ?: throw RepositoryException("Item cards[$index].attachments[$attachmentIndex] must be a map. Path: $path")
                    val text = attachmentData["value"] as? String ?: throw RepositoryException("Item cards[$index].attachments[$attachmentIndex] must have field `value` of string type. Path: $path")
                    val position = attachmentData["isPrefix"] as? Boolean ?: throw RepositoryException("Item cards[$index].attachments[$attachmentIndex] must have field `isPrefix` of boolean type. Path: $path")
                    Attachment(text, position)
                } ?: throw RepositoryException("Item cards[$index] field `attachments` must be an array. Path: $path")
            } else {
                emptyList()
            }

            // Empty explanation strings become null. Unlike the ids, a whitespace-only explanation
            // is kept, because isNotEmpty is used here rather than isNotBlank.
            val explanation = (itemData["explanation"] as? String)?.takeIf { it.isNotEmpty() }
            val explanationReference = (itemData["explanationReference"] as? String)?.takeIf { it.isNotEmpty() }

            Card(id, sectionId?.takeIf { it.isNotBlank() }, chapterId?.takeIf { it.isNotBlank() }, ruleId?.takeIf { it.isNotBlank() }, paragraphId?.takeIf { it.isNotBlank() }, correctOption, incorrectOption, attachments, explanation, explanationReference)
        }
    }

    /**
     * Loads a section document and its chapters array. The exerciseId argument is used as the
     * section id in sectionPath, as the returned key and for findEntitiesByName, and chapters are
     * matched to progress by chapterId, taking the first match.
     */
    override suspend fun getRuleExample(exerciseId: String): SectionDetail {
        val path = sectionPath(exerciseId)
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("RequestSectionDetail: No data from server and no cached data. Path: $path")
        }
        val key = exerciseId
        val title = snapshot.get("title", String::class.java) ?: throw RepositoryException("Document must have field `title` of string type. Path: $path")
        val subtitle = snapshot.get("subtitle", String::class.java) ?: throw RepositoryException("Document must have field `subtitle` of string type. Path: $path")
        val chapters = snapshot.get("chapters") as? List<*> ?: throw RepositoryException("Document must have field `chapters` of array type. Path: $path")
        val progresses = getDao().findEntitiesByName(exerciseId)
        val modelListData = chapters.mapIndexed { index, item ->
            val data = item as? Map<*, *> ?: throw RepositoryException("Item chapters[$index] must be a map. Path: $path")
            val childKey = data["id"] as? String ?: throw RepositoryException("Item chapters[$index] must have field `id`. Path: $path")
            val childTitle = data["title"] as? String ?: throw RepositoryException("Item chapters[$index] must have field `title`. Path: $path")
            val exerciseCount = data["exerciseCount"] as? Long ?: throw RepositoryException("Item chapters[$index] must have field `exerciseCount` of long type. Path: $path")
            val isPrivate = data["isPrivate"] as? Boolean ?: throw RepositoryException("Item chapters[$index] must have field `isPrivate` of boolean type. Path: $path")
            val colorString = data["color"] as? String ?: throw RepositoryException("Item chapters[$index] must have field `color` of string type. Path: $path")
            val childColor = try {
                Color.parseColor(colorString)
            } catch (e: IllegalArgumentException) {
                // A bad colour in any single chapter item fails the whole section load.
                throw RepositoryException("Item chapters[$index] field `color` must be in Hex format. Path: $path")
            }
            val progress = progresses.firstOrNull { it.chapterId == childKey }
            val section = SectionDetail.Chapter(
                childKey,
                childTitle,
                progress?.averageScore,
                progress?.completedExerciseCount ?: 0,
                exerciseCount.toInt(),
                isPrivate,
                childColor
            )
            section
        }
        isDebugMode()
        return SectionDetail(key, title, subtitle, modelListData.filter { !it.isPrivate })
    }

    /**
     * Parses the quizzes array of an exercise into InstructionExercise items. An item with an
     * answers key becomes a MultipleChoiceExercise; otherwise an item with rightAnswer becomes a
     * GapFillExercise, and an item with neither fails. If both keys are present, answers wins.
     */
    override suspend fun getRuleTerms(exerciseId: String): List<InstructionExercise> {
        val path = exercisePath(exerciseId)
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("RequestQuizExercise: No data from server and no cached data. Path: $path")
        }
        val quizzes = snapshot.get("quizzes") as? List<*> ?: throw RepositoryException("Document must have field `quizzes` of array type. Path: $path")
        return quizzes.mapIndexed { index, item ->
            val itemData = item as? Map<*, *> ?: throw RepositoryException("Item quizzes[$index] must be a map. Path: $path")

            val instruction = itemData["instruction"] as? String ?: throw RepositoryException("Item quizzes[$index] must have field `instruction` of string type")
            val contentHtml = itemData["contentHtml"] as? String

            // containsKey tests for the key, not the value, so an answers key holding a non-array
            // throws instead of trying rightAnswer.
            if (itemData.containsKey("answers")) {
                val answersList = itemData["answers"] as? List<*> ?: throw RepositoryException("Item quizzes[$index] field `answers` must be an array. Path: $path")
                val answers = answersList.mapIndexed { answerIndex, answerItem ->
                    val answerData = answerItem as? Map<*, *> ?: throw RepositoryException("Item quizzes[$index].answers[$answerIndex] must be a map")
                    val value = answerData["value"] as? String ?: throw RepositoryException("Item quizzes[$index].answers[$answerIndex] must have field `value` of string type")
                    val isRightAnswer = answerData["isRightAnswer"] as? Boolean ?: throw RepositoryException("Item quizzes[$index].answers[$answerIndex] must have field `isRightAnswer` of boolean type")

                    val explanation = answerData["explanation"] as? String
                    val explanationReference = answerData["explanationReference"] as? String
                    // Every choice must point to a section, chapter and rule; only the paragraph
                    // id may be absent.
                    val section = answerData["sectionId"] as? String ?: throw RepositoryException("Item quizzes[$index].answers[$answerIndex] must have field `sectionId` of string type. Path: $path")
                    val chapter = answerData["chapterId"] as? String ?: throw RepositoryException("Item quizzes[$index].answers[$answerIndex] must have field `chapterId` of string type. Path: $path")
                    val rule = answerData["ruleId"] as? String ?: throw RepositoryException("Item quizzes[$index].answers[$answerIndex] must have field `ruleId` of string type. Path: $path")
                    val paragraph = answerData["paragraphId"] as? String

                    MultipleChoiceExercise.ChoiceAnswer(
                        value,
                        isRightAnswer,
                        section,
                        chapter,
                        rule,
                        paragraph,
                        explanation.takeIf { !it.isNullOrEmpty() },
                        explanationReference.takeIf { !it.isNullOrEmpty() }
                    )
                }
                MultipleChoiceExercise(instruction, contentHtml, answers)
            } else {
                // A gap-fill item carries its references at item level, with the same required
                // section, chapter and rule ids as a choice answer.
                if (itemData.containsKey("rightAnswer")) {
                    val rightAnswer = itemData["rightAnswer"] as? String ?: throw RepositoryException("Item quizzes[$index] field `rightAnswer` must be a string")
                    val section = itemData["sectionId"] as? String ?: throw RepositoryException("Item quizzes[$index] must have field `sectionId` of string type. Path: $path")
                    val chapter = itemData["chapterId"] as? String ?: throw RepositoryException("Item quizzes[$index] must have field `chapterId` of string type. Path: $path")
                    val rule = itemData["ruleId"] as? String ?: throw RepositoryException("Item quizzes[$index] must have field `ruleId` of string type. Path: $path")
                    val paragraph = itemData["paragraphId"] as? String
                    val explanation = itemData["explanation"] as? String
                    val explanationReference = itemData["explanationReference"] as? String
                    GapFillExercise(
                        instruction,
                        contentHtml,
                        rightAnswer,
                        section,
                        chapter,
                        rule,
                        paragraph,
                        explanation.takeIf { !it.isNullOrEmpty() },
                        explanationReference.takeIf { !it.isNullOrEmpty() }
                    )
                } else {
                    throw RepositoryException("Item quizzes[$index] must have field `answers` or `rightAnswer`. Path: $path")
                }
            }
        }
    }

    /**
     * Parses the sentences array of a fill-gaps exercise. Each GAP_SYMBOL in a sentence's text
     * marks one gap, and the gaps array must hold exactly one entry per symbol. The count check
     * runs before any gap is parsed.
     */
    override suspend fun getRuleSections(exerciseId: String): List<Sentence> {
        val path = exercisePath(exerciseId)
        val snapshot = doFirestoreQuery {
            firestore.document(path).get(Source.DEFAULT).await()
        }
        if (!snapshot.exists()) {
            throw WrappedRepositoryException("RequestFillGapsExercise: No data from server and no cached data. Path: $path")
        }
        val sentences = snapshot.get("sentences") as? List<*> ?: throw RepositoryException("Document must have field `sentences` of array type. Path: $path")
        return sentences.mapIndexed { index, item ->
            val sentenceData = item as? Map<*, *> ?: throw RepositoryException("Item sentences[$index] must be a map. Path: $path")
            val text = sentenceData["text"] as? String ?: throw RepositoryException("Item sentences[$index] must have field `text` of string type. Path: $path")
            val source = sentenceData["source"] as? String
            val gapsList = sentenceData["gaps"] as? List<*> ?: throw RepositoryException("Item sentences[$index] must have field `gaps` of array type. Path: $path")
            // Example: 'I * to * school' has two stars, so gaps must have exactly 2 entries; 1 or
            // 3 entries fail the whole exercise.
            val starCount = text.count { it == GAP_SYMBOL }
            if (gapsList.size != starCount) {
                throw RepositoryException("Item sentences[$index] must have the same amount of 'gaps' items as amount of '*' in the text. Path: $path")
            }

            val gaps = gapsList.mapIndexed gapsLoop@ { gapIndex, gapsItem ->
                val gapData = gapsItem as? Map<*, *> ?: throw RepositoryException("Item sentences[$index].gaps[$gapIndex] must be a map. Path: $path")
                val section = gapData["sectionId"] as? String ?: throw RepositoryException("Item sentences[$index].gaps[$gapIndex] must have field `sectionId` of string type. Path: $path")
                val chapter = gapData["chapterId"] as? String ?: throw RepositoryException("Item sentences[$index].gaps[$gapIndex] must have field `chapterId` of string type. Path: $path")
                val rule = gapData["ruleId"] as? String ?: throw RepositoryException("Item sentences[$index].gaps[$gapIndex] must have field `ruleId` of string type. Path: $path")
                val paragraph = gapData["paragraphId"] as? String
                val explanation = gapData["explanation"] as? String
                val explanationReference = gapData["explanationReference"] as? String
                val answers = gapData["answers"] as? List<*> ?: throw RepositoryException("Item sentences[$index].gaps[$gapIndex] must have field `answers` of array type. Path: $path")
                // The answers array is not checked for length or for containing an isRightAnswer
                // true, so an empty array produces a gap with no answers.
                val answerList = answers.mapIndexed { answerIndex, answerItemMap ->
                    val answerMap = answerItemMap as? Map<*, *> ?: throw RepositoryException("Item sentences[$index].gaps[$gapIndex].answers[$answerIndex] must be a map. Path: $path")
                    val answerValue = answerMap["value"] as? String ?: throw RepositoryException("Item sentences[$index].gaps[$gapIndex].answers[$answerIndex] must have field `value` of string type. Path: $path")
                    val isRightAnswer = answerMap["isRightAnswer"] as? Boolean ?: throw RepositoryException("Item sentences[$index].gaps[$gapIndex].answers[$answerIndex] must have field `isRightAnswer` of boolean type. Path: $path")
                    Sentence.Answer(answerValue, isRightAnswer)
                }
                // Missing or empty explanations become null, as in the other exercise parsers.
                Sentence.Gap(section, chapter, rule, paragraph, answerList, explanation.takeIf { !it.isNullOrEmpty() }, explanationReference.takeIf { !it.isNullOrEmpty() })
            }

            Sentence(text, gaps, source)
        }
    }

    /**
     * Because it is inline, the lambda runs inside the calling suspend function and may call
     * await(). Only FirebaseFirestoreException is converted to WrappedRepositoryException; any
     * other exception thrown by the block passes through unchanged.
     */
    private inline fun <T : Any> doFirestoreQuery(block: () -> T): T {
        try {
            return block()
        } catch (e: FirebaseFirestoreException) {
            throw WrappedRepositoryException(e)
        }
    }

    companion object {
        /**
         * Marks a gap position in a fill-gaps sentence text; getRuleSections counts it to validate
         * the gaps array.
         */
        const val GAP_SYMBOL = '*'
    }

    private class ExerciseLockInfo(
        val id: String,
        val type: ExerciseType,
        val isLocked: Boolean,
        val isPrivate: Boolean
    )

    /**
     * Paths nest: rulePath("a", "b", "c") gives /sections/a/chapters/b/rules/c. Ids are inserted
     * as they are, so an id containing a slash would change which document is addressed.
     */
    private fun rulePath(sectionId: String, chapterId: String, ruleId: String) =
        "${chapterPath(sectionId, chapterId)}/rules/$ruleId"

    private fun chapterPath(sectionId: String, chapterId: String) =
        "${sectionPath(sectionId)}/chapters/$chapterId"

    private fun sectionPath(sectionId: String) = "/sections/$sectionId"

    /**
     * Exercise documents sit in a top-level collection, addressed only by exercise id and not
     * under the section tree.
     */
    private fun exercisePath(exerciseId: String) = "/exercises/$exerciseId"

    // Reads the DEBUG_MODE flag
    fun isDebugMode(): Boolean = Defaults.DEBUG_MODE

    private class ExerciseInfo(val id: String, val title: String, val type: ExerciseType, val isPrivate: Boolean, val isPremium: Boolean)
}

/**
 * Turns a count into a score on a 0 to 5 scale. The first argument is subtracted from totalCount
 * to get the right count, and the result stays within 0 to 5 while 0 <= wrongCount <= totalCount.
 */
private fun calculateGrade(wrongCount: Int, totalCount: Int): Float {
    val rightCount = totalCount - wrongCount
    // Zero is tested first, so (0, 0) returns 5 without dividing, and (4, 4) returns 0. A case
    // such as (1, 4) falls through to (3 / 4) * 5 = 3.75.
    val score: Float = if (wrongCount == 0) {
        5f
    } else if (wrongCount == totalCount) {
        0f
    } else {
        (rightCount.toFloat() / totalCount.toFloat()) * 5
    }
    return score
}
