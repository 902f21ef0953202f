/*
 * Tests the reading screens. These cover the story list MainActivity and its search, and the story
 * detail AfficheDetaille with its text size, share and favourite buttons. They also cover the
 * favourites list, the category lists qissasPtt and KalamJamil with their reader affichesansFavor,
 * the home page's share and store buttons, every options menu, and the shared tap count behind the
 * interstitial. Expected titles and bodies are those that Datahelper2 reads from the app database.
 * The helpers read ListView adapters directly, build menus through onCreateOptionsMenu and open
 * the chooser intent that share buttons start.
 */
package com.valdatro.qissas

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.View
import android.widget.ListView
import android.widget.SearchView
import android.widget.SeekBar
import android.widget.TextView
import com.valdatro.qissas.Screens.next
import com.valdatro.qissas.Screens.open
import com.valdatro.qissas.Screens.tapTo
import com.valdatro.qissas.Screens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReadingScreensTest {

    /**
     * Title and body of the first story. The body is also the key that Datahelper2's favourite
     * calls take.
     */
    private val fox = "الثعلب والعنب"
    private val foxBody = "رأى ثعلب عنقودا عاليا فقفز مرارا فلم يبلغه، فمضى يقول إنه حامض. ومن عجز عن شيء عابه، وقول الصدق أولى."

    /**
     * Reads the adapter's items rather than child views, so rows that would be off screen are
     * checked too.
     */
    private fun rows(list: ListView): List<Lqossas> = (0 until list.adapter.count).map { list.adapter.getItem(it) as Lqossas }

    /**
     * Builds a row view straight from the adapter, with no recycled view, so a row can be tapped
     * without laying out the list.
     */
    private fun row(list: ListView, position: Int): View = list.adapter.getView(position, null, list)

    /**
     * Share buttons start a chooser that wraps the share intent, and the shared words are that
     * inner intent's EXTRA_TEXT.
     */
    private fun sharedText(from: Activity): String {
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** The options menu as the framework builds it, through the screen's onCreateOptionsMenu. */
    private fun menu(activity: Activity): Menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }

    private fun textSize(activity: Activity, id: Int) = activity.findViewById<TextView>(id).textSize

    /** Opens the size dialog with the given button, moves its bar to size and confirms. */
    private fun chooseSize(activity: Activity, button: Int, size: Int) {
        activity.findViewById<View>(button).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Moving the bar resizes the body at once, before the dialog is confirmed.
        dialog.findViewById<SeekBar>(R.id.seekBar).progress = size
        assertEquals(size.toFloat(), textSize(activity, R.id.corpsrticles))
        dialog.findViewById<View>(R.id.btnvalider).performClick()
    }

    private fun openStoryList(): MainActivity = tapTo(open(AccPage::class.java), R.id.ll_acctoExpress, MainActivity::class.java)

    @Test
    fun storyListNumbersStoriesWithAnAdBeforeTheFourthAndOpensOne() {
        val main = openStoryList()
        val list = main.findViewById<ListView>(R.id.lvqissas)
        // The fourth item has grp 2 and is the ad row; the other five are stories.
        assertEquals(listOf(1, 1, 1, 2, 1, 1), rows(list).map { it.grp })
        val first = row(list, 0).findViewById<TextView>(R.id.tvName)
        // Each title carries its story number, counted from 1, before the name.
        assertEquals("1- $fox", first.text.toString())
        first.performClick()
        val detail = next(main, AfficheDetaille::class.java)
        assertEquals(fox, text(detail, R.id.titrearticles))
        // Tapping a title opens the detail screen with that story's title and body.
        assertEquals(foxBody, text(detail, R.id.corpsrticles))
    }

    @Test
    fun aFailedDatabaseCopyIsMadeAgainOnTheNextOpen() {
        val app = RuntimeEnvironment.getApplication()
        // Writing the copy fails when its folder is missing, as when storage runs out.
        val failing = object : ContextWrapper(app) {
            // Points the database file into a folder that does not exist, so writing it fails and
            // openDatabase throws.
            override fun getDatabasePath(name: String) = File(app.filesDir, "missing/$name")
        }
        assertThrows(RuntimeException::class.java) { Datahelper2(failing).openDatabase() }
        // A later open through the app's own context still reads the stories.
        assertEquals(fox, rows(openStoryList().findViewById(R.id.lvqissas))[0].name)
    }

    @Test
    fun searchListsTitleMatchesThenBodyMatches() {
        val main = open(MainActivity::class.java)
        // The SearchView comes from the menu item that onCreateOptionsMenu inflates. The query is
        // set without submitting, so the list filters as the text changes.
        val search = menu(main).findItem(R.id.menuserch).actionView as SearchView
        search.setQuery("الصدق", false)
        // Story 1 has the word in its title and its body, story 5 in its body only.
        val list = main.findViewById<ListView>(R.id.lvqissas)
        // Title matches come before body matches, so story 1 appears at both ends of the list.
        assertEquals(listOf("الصدق منجاة", fox, "الصدق منجاة"), rows(list).map { it.name })
    }

    @Test
    fun storyDetailSizesSharesAndMarksAFavouriteOnce() {
        val main = openStoryList()
        // The row's image opens the story, just as its title does.
        row(main.findViewById(R.id.lvqissas), 0).findViewById<View>(R.id.imgVqissa).performClick()
        val detail = next(main, AfficheDetaille::class.java)
        // 16 is the body size when no size is stored.
        assertEquals(16f, textSize(detail, R.id.corpsrticles))

        chooseSize(detail, R.id.fabkalim, 30)
        // The title stays 4 larger than the body, so 30 gives 34.
        assertEquals(34f, textSize(detail, R.id.titrearticles))
        assertEquals(30, detail.getSharedPreferences("Sisetexte", Context.MODE_PRIVATE).getInt("sizetexte", 0))

        detail.findViewById<View>(R.id.fab).performClick()
        // The share button sends the body alone, without the title.
        assertEquals(foxBody, sharedText(detail))

        val helper = Datahelper2(detail)
        assertFalse(helper.testisFavorite(foxBody))
        detail.findViewById<View>(R.id.fab2).performClick()
        assertTrue(helper.testisFavorite(foxBody))
        // The favourite button only marks: a second tap keeps the story a favourite and shows the
        // toast again.
        detail.findViewById<View>(R.id.fab2).performClick()
        assertTrue(helper.testisFavorite(foxBody))
        assertEquals("  تمت إضافته الى المفضلة", ShadowToast.getTextOfLatestToast())

        val again = open(AfficheDetaille::class.java, detail.intent)
        // The stored size applies when the detail screen opens again.
        assertEquals(30f, textSize(again, R.id.corpsrticles))
    }

    @Test
    fun favouritesListOnlyMarkedStoriesAfterAnAdRow() {
        val favourites = tapTo(open(AccPage::class.java), R.id.ll_acctoFavoris, PourlesFavories::class.java)
        val list = favourites.findViewById<ListView>(R.id.lvqissas22)
        // First comes an ad row named "g" with grp 2, then only the stories already marked in the
        // database.
        assertEquals(listOf("g", "الفلاح وأبناؤه", "النملة والحمامة"), rows(list).map { it.name })
        assertEquals(2, rows(list)[0].grp)
        row(list, 1).findViewById<View>(R.id.tvName).performClick()
        // Position 1 skips the ad row.
        assertEquals("الفلاح وأبناؤه", text(next(favourites, AfficheDetaille::class.java), R.id.titrearticles))
    }

    @Test
    fun favouriteFlagTogglesBothWays() {
        val main = open(MainActivity::class.java)
        val helper = Datahelper2(main)
        // toggleFavorite flips the flag on each call, and getlesCorpsFav lists the bodies that are
        // currently marked.
        helper.toggleFavorite(foxBody)
        assertTrue(helper.testisFavorite(foxBody))
        assertEquals(foxBody, helper.getlesCorpsFav()[0])
        helper.toggleFavorite(foxBody)
        assertFalse(helper.testisFavorite(foxBody))
        assertFalse(helper.getlesCorpsFav().contains(foxBody))
    }

    @Test
    fun categoryListsShowTheirOwnTableAndOpenTheText() {
        // Maps each home entry to the title expected first in its list.
        val entries = mapOf(R.id.ll_tusais to "القمر", R.id.ll_daann to "دعاء الطعام",
            R.id.ll_tochildren to "السلحفاة والأرنب", R.id.ll_Voeux to "الساعة المتأخرة", R.id.ll_accCours to "النهر والصخرة")
        for ((entry, firstTitle) in entries) {
            // Every entry opens the same qissasPtt screen, and the intent that the entry starts
            // decides which table it lists.
            val category = tapTo(open(AccPage::class.java), entry, qissasPtt::class.java)
            val list = category.findViewById<ListView>(R.id.lvqissas22)
            // Each list shows its table newest first.
            val first = rows(list)[0]
            assertEquals(firstTitle, first.name)
            val doaa = entry == R.id.ll_daann
            // The doaa list uses its own row image, and the other lists share qissa3.
            assertEquals(if (doaa) R.drawable.yarab else R.drawable.qissa3, first.image)
        }

        val stories = tapTo(open(AccPage::class.java), R.id.ll_accCours, qissasPtt::class.java)
        val list = stories.findViewById<ListView>(R.id.lvqissas22)
        // The story category also puts its ad row in fourth place.
        assertEquals(listOf(1, 1, 1, 2, 1), rows(list).map { it.grp })
        row(list, 0).findViewById<View>(R.id.textViewtiltle).performClick()
        val reading = next(stories, affichesansFavor::class.java)
        assertEquals("النهر والصخرة", text(reading, R.id.titrearticles))
        // The reader starts at 12 when no size is stored, not at the detail screen's 16.
        assertEquals(12f, textSize(reading, R.id.corpsrticles))

        chooseSize(reading, R.id.fabpartg2222, 20)
        assertEquals(24f, textSize(reading, R.id.titrearticles))
        reading.findViewById<View>(R.id.fabpartg).performClick()
        // The reader shares the body text.
        assertEquals("لم يتوقف النهر أمام الصخرة، بل دار حولها وأكمل طريقه.", sharedText(reading))
        // The size is shared with the story detail screen.
        assertEquals(20f, textSize(open(AfficheDetaille::class.java, reading.intent), R.id.corpsrticles))
    }

    @Test
    fun beautifulWordsListKalamAndOpenOne() {
        val kalam = tapTo(open(AccPage::class.java), R.id.ll_acctoJeuKalimat, KalamJamil::class.java)
        val list = kalam.findViewById<ListView>(R.id.lvqissas22)
        // The ad row named "g" sits fourth here as well.
        assertEquals(listOf("الابتسامة", "الأمل", "الصديق", "g", "العلم"), rows(list).map { it.name })
        val first = row(list, 0).findViewById<TextView>(R.id.textViewtiltle)
        // Numbering counts only the stories, from 1.
        assertEquals("1- الابتسامة", first.text.toString())
        first.performClick()
        val reading = next(kalam, affichesansFavor::class.java)
        assertEquals("ابتسامتك في وجه أخيك صدقة، والكلمة الطيبة تفتح القلوب.", text(reading, R.id.corpsrticles))
    }

    @Test
    fun homeSharesTheAppOpensItsStoreListingAndMenusOpenTheirScreens() {
        val home = open(AccPage::class.java)
        home.findViewById<View>(R.id.fabAcc).performClick()
        // The home share button sends the envoies string resource.
        assertEquals(home.getString(R.string.envoies), sharedText(home))
        home.findViewById<View>(R.id.fabAccLove).performClick()
        // The store button opens the app's Play listing by its package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.valdatro.qissas"),
            shadowOf(home).nextStartedActivity.data)

        // Each case gives a screen, a menu item and the screen that item must start; some items
        // reopen the list they are on.
        val menus = listOf(
            Triple(MainActivity::class.java, R.id.menufavorie, PourlesFavories::class.java),
            Triple(MainActivity::class.java, R.id.menuquestion, Taqafa::class.java),
            Triple(MainActivity::class.java, R.id.menumot, MainActivity::class.java),
            Triple(PourlesFavories::class.java, R.id.menumot2, MainActivity::class.java),
            Triple(PourlesFavories::class.java, R.id.menufavorie2, PourlesFavories::class.java),
            Triple(KalamJamil::class.java, R.id.menufavorie2, PourlesFavories::class.java),
            Triple(KalamJamil::class.java, R.id.menumot2, MainActivity::class.java),
            Triple(qissasPtt::class.java, R.id.menuquestion, Taqafa::class.java),
            Triple(qissasPtt::class.java, R.id.menufavorie2, PourlesFavories::class.java),
            Triple(qissasPtt::class.java, R.id.menumot2, MainActivity::class.java))
        for ((screen, item, target) in menus) {
            // Every screen is opened with a name extra, the key that qissasPtt receives its table
            // through.
            val activity = open(screen, Intent().putExtra("name", "doaa"))
            activity.onOptionsItemSelected(menu(activity).findItem(item))
            assertEquals(target.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // Each share item sends the same text as the home share button.
        for ((screen, item) in listOf(MainActivity::class.java to R.id.send, AfficheDetaille::class.java to R.id.send,
                KalamJamil::class.java to R.id.send2,
                qissasPtt::class.java to R.id.send2, PourlesFavories::class.java to R.id.send2)) {
            val activity = open(screen, Intent().putExtra("name", "doaa"))
            activity.onOptionsItemSelected(menu(activity).findItem(item))
            assertEquals(home.getString(R.string.envoies), sharedText(activity))
        }
    }

    @Test
    fun listTapsCountTowardsTheInterstitialAndRestartFromZero() {
        val main = openStoryList()
        // KalInter holds the tap count under "clic", shared by all list screens.
        val clicks = main.getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        /** Taps the first row's title n times and reads the saved count after each tap. */
        fun counts(screen: Activity, list: Int, title: Int, n: Int) = (1..n).map {
            row(screen.findViewById(list), 0).findViewById<View>(title).performClick()
            // Reads the stored count after each tap; -1 would mean that nothing was stored.
            clicks.getInt("clic", -1)
        }
        // Starting from 1, the fourth tap reaches 5: the interstitial shows and the count restarts.
        assertEquals(listOf(2, 3, 4, 0, 1), counts(main, R.id.lvqissas, R.id.tvName, 5))
        // KalamJamil shows it from 4 on.
        assertEquals(listOf(2, 3, 0, 1), counts(open(KalamJamil::class.java), R.id.lvqissas22, R.id.textViewtiltle, 4))
        // Each screen starts from the 1 left by the one before, since the count is shared, and
        // qissasPtt restarts on its fourth tap, as the story list does.
        val category = open(qissasPtt::class.java, Intent().putExtra("name", "halta"))
        assertEquals(listOf(2, 3, 4, 0), counts(category, R.id.lvqissas22, R.id.textViewtiltle, 4))
    }
}
