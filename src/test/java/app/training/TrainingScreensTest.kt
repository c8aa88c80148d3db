/*
 * Drives the training module screen and the bundle screen under Robolectric with the data and
 * repository Koin modules, a PurchaseProvider2 single, and view models whose open callbacks append
 * to opened. Each test starts Koin in setUp; tearDown closes the database and stops Koin. show
 * attaches a fragment to a TestHost activity and waits for the list whose id it is given to fill
 * before laying it out. The purchase tests fetch the provider from Koin and hand purchase or
 * product data to listener classes built on it, then check the lock icons, the buy button, toasts
 * and opened.
 */
package app.training

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import app.billing.purchase.PurchaseProvider
import app.billing.purchase.PurchaseProvider2
import app.billing.purchase.PurchaseUpdateListener
import app.billing.purchase.SkuDetailsListener
import app.bundle.detail.BundleDetailFragment
import app.bundle.detail.BundleDetailViewModel
import app.core.ExerciseType
import app.core.request.BundleRequest
import app.core.request.ExerciseRequest.ExerciseBundleRequest
import di.DataModule
import app.TestHost
import app.repository.di.RepositoryModuleKt
import app.training.summary.ModuleDetailFragment
import app.training.summary.ModuleDetailViewModel
import b.b.a.a.g_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.syneren.russian.R
import data.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The training module and bundle screens on the shipped content, with the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingScreensTest {
    /**
     * Gets each callback's arguments in call order; the bundle callback appends a type and then a
     * request, so one exercise tap adds two entries.
     */
    private val opened = mutableListOf<Any>()

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModule.dataModule, RepositoryModuleKt.repositoryModule, module {
                // Declared as PurchaseProvider2 so the purchase tests can cast the single instance
                // they get from Koin back to that class.
                single<PurchaseProvider> { PurchaseProvider2(RuntimeEnvironment.getApplication()) }
                viewModel { (id: String) -> ModuleDetailViewModel(id, get(), { opened += it }) }
                viewModel { (request: BundleRequest) -> BundleDetailViewModel(request, get(), get(), { type, r -> opened += type; opened += r }) }
            })
        }
    }

    @After
    fun tearDown() {
        (GlobalContext.get().get(AppDatabase::class) as RoomDatabase).close()
        stopKoin()
    }

    /**
     * Takes the id of the list to wait on, since the bundle screen has several grids; the wait
     * ends after 10 seconds without failing.
     */
    private fun show(fragment: Fragment, list: Int): RecyclerView {
        val activity = Robolectric.buildActivity(TestHost::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView().findViewById<RecyclerView>(list)!!
        val deadline = System.currentTimeMillis() + 10_000
        // Elvis binds tighter than ==, so this reads (itemCount or 0) == 0: a list whose adapter
        // is still null counts as empty.
        while (view.adapter?.itemCount ?: 0 == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Only the list is measured and laid out, which is enough for it to create the cards read
        // through getChildAt.
        view.measure(0, 0); view.layout(0, 0, 800, 1600)
        return view
    }

    @Test
    fun moduleListsItsBundlesAndOpensTheTappedOne() {
        // Module "main" is expected to hold two bundles; child 1 is the second, and its tap must
        // request bundle b1.
        val list = show(ModuleDetailFragment().apply { arguments = Bundle().apply { putString("module_id", "main") } }, R.id.recycler_view)
        // The view two levels above the list is expected to be visible once the list has filled.
        assertEquals(View.VISIBLE, (list.parent.parent as View).visibility)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Второй набор", list.getChildAt(1).findViewById<TextView>(R.id.title_text_view).text.toString())
        list.getChildAt(1).performClick()
        assertEquals(listOf(BundleRequest("main", "b1")), opened)
    }

    @Test
    fun freeBundleIsOpenInItsGrids() {
        val fragment = BundleDetailFragment().apply { arguments = Bundle().apply { putParcelable("request", BundleRequest("main", "b0")) } }
        // show waits only for the quiz grid; the other two grids are read right after, so they
        // must have filled during the same idle passes.
        val quiz = show(fragment, R.id.quiz_recycler_view)
        val view = fragment.requireView()
        // Bundle b0 is expected to have one correct-or-not card and no fill-gaps card.
        assertEquals(listOf(1, 0), listOf(R.id.correct_or_not_recycler_view, R.id.fill_gaps_recycler_view).map { view.findViewById<RecyclerView>(it).adapter!!.itemCount })
        assertEquals(View.GONE, quiz.getChildAt(0).findViewById<View>(R.id.lock_image_view).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.purchase_button).visibility)
    }

    @Test
    fun soldBundleUnlocksOnPurchaseAndThenOpensItsExercise() {
        val fragment = BundleDetailFragment().apply { arguments = Bundle().apply { putParcelable("request", BundleRequest("main", "b1")) } }
        val grid = show(fragment, R.id.fill_gaps_recycler_view)
        val lock = grid.getChildAt(0).findViewById<View>(R.id.lock_image_view)
        assertEquals(View.VISIBLE, lock.visibility)
        // A tap on a locked card must open nothing: opened stays empty after the looper runs what
        // the click posted.
        grid.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), opened)

        // An acknowledged purchase built from its JSON, with an empty signature as the second
        // argument.
        val purchase = Purchase("{\"productId\":\"com.example.russian.bundle0\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "")
        // The listener is built on the provider Koin holds and given a new g_2 and the single
        // purchase; the test then expects the first card unlocked.
        PurchaseUpdateListener(GlobalContext.get().get<PurchaseProvider>() as PurchaseProvider2).a(g_2(), listOf(purchase))
        shadowOf(Looper.getMainLooper()).idle()
        // After the posted work runs, the grid is laid out again and its first card is read anew
        // before the lock is checked.
        grid.measure(0, 0); grid.layout(0, 0, 800, 1600)
        val card = grid.getChildAt(0)
        assertEquals(View.GONE, card.findViewById<View>(R.id.lock_image_view).visibility)
        card.performClick()
        // opened[0] is the exercise type and opened[1] the request, in the order the bundle
        // callback appends them.
        val request = opened[1] as ExerciseBundleRequest
        assertEquals(listOf(ExerciseType.FILL_GAPS, "e_gaps1", "main", "b1"), listOf(opened[0], request.exerciseId, request.sectionId, request.bundleId))
    }

    @Test
    fun soldBundleShowsItsPriceAndAPurchaseWithoutThePlayStoreEndsInTheErrorToast() {
        val details = SkuDetails("{\"productId\":\"com.example.russian.bundle0\",\"type\":\"inapp\",\"price\":\"1,99 €\"}")
        // The product details reach the listener before the fragment is created, so the buy button
        // is expected to show the price from this JSON.
        SkuDetailsListener(GlobalContext.get().get<PurchaseProvider>() as PurchaseProvider2).a(g_2(), listOf(details))
        val fragment = BundleDetailFragment().apply { arguments = Bundle().apply { putParcelable("request", BundleRequest("main", "b1")) } }
        val grid = show(fragment, R.id.fill_gaps_recycler_view)
        val buy = fragment.requireView().findViewById<Button>(R.id.purchase_button)
        assertEquals(listOf(View.VISIBLE, "Buy for 1,99 €"), listOf(buy.visibility, buy.text.toString()))
        // In this test environment both purchase attempts are expected to fail: the card tap gives
        // the toast with code -1, and the buy button a second toast.
        grid.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The purchase failed (code -1)", ShadowToast.getTextOfLatestToast())
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ShadowToast.shownToastCount())
        // The failed purchases leave the first card locked and nothing opened.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById<View>(R.id.lock_image_view).visibility)
        assertEquals(emptyList<Any>(), opened)
    }
}
