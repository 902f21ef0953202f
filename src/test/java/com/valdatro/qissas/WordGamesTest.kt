/*
 * Plays the four word games end to end: the culture quiz Taqafa, Proverbes, the letters game
 * JeuLettre and the synonyms game Moradif, then the end screen Fin_Question. Each game keeps its
 * level, its hint points and its partly built answer in the default preferences. Tests seed keys
 * such as "talmih", "provtalmih", "etoilel" and "etoilemodif" to start mid-game or short of
 * points, and read them back after a solve, a hint or a video reward. Answers are typed by tapping
 * tiles through Screens.spell, and video offers are accepted through Screens.confirmDialog.
 */
package com.valdatro.qissas

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.valdatro.qissas.Screens.next
import com.valdatro.qissas.Screens.open
import com.valdatro.qissas.Screens.spell
import com.valdatro.qissas.Screens.tapTo
import com.valdatro.qissas.Screens.text
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WordGamesTest {

    /**
     * Taqafa's ten letter buttons.
     */
    private val letters = listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
        R.id.btn8, R.id.btn9, R.id.btn10)
    /**
     * Proverbes' word tiles.
     */
    private val words = listOf(R.id.btnp1, R.id.btnp2, R.id.btnp3, R.id.btnp4, R.id.btnp5, R.id.btnp6,
        R.id.btnp7, R.id.btnp8, R.id.btnp9, R.id.btnp10)
    /**
     * JeuLettre's fifteen letter tiles.
     */
    private val letterTiles = listOf(R.id.txtsgs1l, R.id.txtsgs2l, R.id.txtsgs3l, R.id.txtsgs4l, R.id.txtsgs5l,
        R.id.txtsgs6l, R.id.txtsgs7l, R.id.txtsgs8l, R.id.txtsgs9l, R.id.txtsgs10l, R.id.txtsgs11l,
        R.id.txtsgs12l, R.id.txtsgs51, R.id.txtsgs52, R.id.txtsgs53)
    /**
     * Moradif's fifteen tiles, each of which can carry a piece of more than one letter.
     */
    private val synonymTiles = listOf(R.id.txtsgs1_moradif, R.id.txtsgs2_moradif, R.id.txtsgs3_moradif,
        R.id.txtsgs4_moradif, R.id.txtsgs5_moradif, R.id.txtsgs6_moradif, R.id.txtsgs7_moradif,
        R.id.txtsgs8_moradif, R.id.txtsgs9_moradif, R.id.txtsgs10_moradif, R.id.txtsgs11_moradif,
        R.id.txtsgs12_moradif, R.id.txtsgs13_moradif, R.id.txtsgs14_moradif, R.id.txtsgs15_moradif)

    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun sound() = Screens.registerSound()

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    private fun visibleCount(activity: Activity, ids: List<Int>) = ids.count { visible(activity, it) }

    /**
     * Marks Moradif's introduction as already seen, so the screen opens straight on the game with
     * no dialog to accept.
     */
    private fun skipIntroduction() =
        RuntimeEnvironment.getApplication().getSharedPreferences("Grangadsmodif", Context.MODE_PRIVATE)
            .edit().putInt("prmfois", 2).commit()

    @Test
    fun cultureQuizBuildsAnswersFromLettersAndHintsUntilTheEnd() {
        val game = tapTo(open(AccPage::class.java), R.id.ll_Quizfr, Taqafa::class.java)
        // The first question of a new run, numbered 1.
        assertEquals("ما عاصمة مصر؟", text(game, R.id.txt_question))
        assertEquals("سؤال1", text(game, R.id.txt_que_num))

        spell(game, letters, "ا")
        click(game, R.id.btn_espace)
        // The space button appends a space; delCar then removes only the last character, and
        // Effacer clears the answer and enables all ten letters again.
        assertEquals("ا ", text(game, R.id.txt_reponse))
        click(game, R.id.delCar)
        assertEquals("ا", text(game, R.id.txt_reponse))
        click(game, R.id.Effacer)
        assertEquals("", text(game, R.id.txt_reponse))
        assertEquals(10, letters.count { game.findViewById<View>(it).isEnabled })

        // A hint writes the next letter of the answer and spends points.
        click(game, R.id.btn_aider)
        assertEquals("ا", text(game, R.id.txt_reponse))
        assertEquals("تلميح(5)", text(game, R.id.txt_nbreaideq))
        spell(game, letters, "ل", "ق", "ا", "ه", "ر", "ة")
        assertEquals(true, visible(game, R.id.llSuiQ))
        // Solving stores the next question number and the updated hint points.
        assertEquals(2, prefs.getInt("question", 0))
        assertEquals(8, prefs.getInt("talmih", 0))

        click(game, R.id.shre_quest)
        // The share button sends the question text through a chooser.
        val chooser = shadowOf(game).nextStartedActivity
        assertEquals("ما عاصمة مصر؟", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())

        click(game, R.id.txtsUIVANTq)
        assertEquals("سؤال2", text(game, R.id.txt_que_num))
        spell(game, letters, "ا", "ل", "م", "ش", "ت", "ر", "ي")
        // The second question is the last one, so moving on opens Fin_Question.
        click(game, R.id.txtsUIVANTq)
        next(game, Fin_Question::class.java)
    }

    @Test
    fun cultureQuizHintAfterARefusedOneGivesTheLastLetterAndKeepsTheReward() {
        // nbreclic is the number of hinted letters, so the answer opens with six already written,
        // and 3 points cannot pay for a seventh.
        prefs.edit().putInt("nbreclic", 6).putInt("talmih", 3).commit()
        val game = open(Taqafa::class.java)
        click(game, R.id.btn_aider)
        assertEquals("القاهر", text(game, R.id.txt_reponse))
        // The refused hint offers a video, worth 3 points.
        Screens.confirmDialog()
        click(game, R.id.btn_aider)
        assertEquals("القاهرة", text(game, R.id.txt_reponse))
        // The 3 points plus the video's 3 make 6. The hint spends 5, and the solve it completes
        // adds back enough to leave 4.
        assertEquals(4, prefs.getInt("talmih", 0))
    }

    @Test
    fun proverbsBuildFromWordsWithHintAndRestartsUntilTheEnd() {
        val game = tapTo(open(AccPage::class.java), R.id.ll_acctoJeuProv, Proverbes::class.java)
        // Three word tiles are shown for the three words of the first proverb.
        assertEquals(3, visibleCount(game, words))
        spell(game, words, "الصبر", "مفتاح")
        assertEquals("الصبر مفتاح", text(game, R.id.letexte))
        // txt_initialise2 clears the built text and puts all the tiles back.
        click(game, R.id.txt_initialise2)
        assertEquals("", text(game, R.id.letexte))
        assertEquals(3, visibleCount(game, words))

        click(game, R.id.btnaideprov)
        assertEquals("الصبر", text(game, R.id.letexte))
        // The hint writes the first word, and the button shows the points left after it.
        assertEquals("+5", text(game, R.id.btnaideprov))
        spell(game, words, "مفتاح", "الفرج")
        assertEquals(true, visible(game, R.id.linsuuPr))
        assertEquals(2, prefs.getInt("proverbes", 0))
        // The hint left 5 points, and a solve adds 1, so 6 remain.
        assertEquals(6, prefs.getInt("provtalmih", 0))

        click(game, R.id.txt_passesuiv)
        click(game, R.id.btnvoirV)
        Screens.confirmDialog()
        // A video adds 3 points, taking 6 to 9.
        assertEquals(9, prefs.getInt("provtalmih", 0))
        spell(game, words, "من", "جد", "وجد", "ومن", "زرع", "حصد")
        assertEquals(true, visible(game, R.id.linsuuPr))
        click(game, R.id.txt_passesuiv)
        // The second proverb is the last one.
        next(game, Fin_Question::class.java)
    }

    @Test
    fun proverbVideoRewardsAddToWinsWithoutReloading() {
        val game = open(Proverbes::class.java)
        repeat(2) {
            click(game, R.id.btnvoirV)
            Screens.confirmDialog()
        }
        // Each video adds 3 points, and the button label follows at once.
        assertEquals(16, prefs.getInt("provtalmih", 0))
        assertEquals("+16", text(game, R.id.btnaideprov))
        spell(game, words, "الصبر", "مفتاح", "الفرج")
        // A solve adds 1.
        assertEquals(17, prefs.getInt("provtalmih", 0))
        click(game, R.id.btnvoirV)
        Screens.confirmDialog()
        // 17 plus 3 is 20, so the video adds to the count that the solve saved, not to a value
        // read when the screen opened.
        assertEquals(20, prefs.getInt("provtalmih", 0))
    }

    @Test
    fun lettersGameSolvesLevelsWithEraseHintAndRestart() {
        val game = tapTo(open(AccPage::class.java), R.id.ll_acctoJeuEnigmes, JeuLettre::class.java)
        // Each level shows the clue of its current word, and txt_devirif starts with that word's
        // first letter already given.
        assertEquals("مدخل البيت", text(game, R.id.txt_question1l))
        assertEquals("ب", text(game, R.id.txt_devirif))
        assertEquals(8, visibleCount(game, letterTiles))

        spell(game, letterTiles, "ا", "ب")
        // Finishing the first word fills its slot, clears the check line and puts the next word's
        // given letter back on it.
        assertEquals("باب", text(game, R.id.txt_nbrel1))
        assertEquals("", text(game, R.id.txt_vrai1))
        assertEquals("ب", text(game, R.id.txt_devirif))

        spell(game, letterTiles, "ي")
        click(game, R.id.txt_supprimer)
        // txt_supprimer removes only the letters typed after the given one, so 8 tiles less the 2
        // used by the solved word leaves 6 on the board.
        assertEquals("ب", text(game, R.id.txt_devirif))
        assertEquals(6, visibleCount(game, letterTiles))

        click(game, R.id.txt_aide)
        // The hint adds the word's next letter to the check line and spends points.
        assertEquals("بح", text(game, R.id.txt_devirif))
        assertEquals("+3", text(game, R.id.txtnbreaide2))
        spell(game, letterTiles, "ر")
        assertEquals("بحر", text(game, R.id.txt_nbrel2))

        // txt_retour0 restarts the level: each slot shows its letter count again, and all eight
        // tiles return.
        click(game, R.id.txt_retour0)
        assertEquals("3 حروف", text(game, R.id.txt_nbrel1))
        assertEquals(8, visibleCount(game, letterTiles))
        // Two letters after each given first letter, for the four words, solve the level.
        spell(game, letterTiles, "ا", "ب", "ح", "ر", "ي", "ت", "ر", "د")
        assertEquals(true, visible(game, R.id.llSUIvLetre))
        // Solving saves level 2 in "lettre".
        assertEquals(2, prefs.getInt("lettre", 0))
        assertEquals(4, prefs.getInt("etoilel", 0))

        click(game, R.id.txt_suivant)
        assertEquals("يعيش في الماء", text(game, R.id.txt_question1l))
        assertEquals("س", text(game, R.id.txt_devirif))
        // The second level is the last one.
        spell(game, letterTiles, "م", "ك", "م", "ا", "ء", "ي", "ف", "و", "ر")
        click(game, R.id.txt_suivant)
        next(game, Fin_Question::class.java)
        // The end screen's arrow goes home.
        click(game, R.id.txt_flechel)
        next(game, AccPage::class.java)
    }

    @Test
    fun lettersGameSecondHintGivesBackAPieceTappedAfterTheFirst() {
        // Starts on level 2 with 10 points.
        prefs.edit().putInt("lettre", 2).putInt("etoilel", 10).commit()
        val game = open(JeuLettre::class.java)
        click(game, R.id.txt_aide)
        spell(game, letterTiles, "م")
        // A tile tapped after the first hint joins the check line.
        assertEquals("سمم", text(game, R.id.txt_devirif))
        click(game, R.id.txt_aide)
        // The second hint takes that piece back, returns its tile and completes the word.
        assertEquals("سمك", text(game, R.id.txt_nbrel1))
        assertEquals(7, visibleCount(game, letterTiles))
        spell(game, letterTiles, "م", "ا", "ء")
        // The next word starts again from its own given letter.
        assertEquals("سماء", text(game, R.id.txt_nbrel2))
    }

    @Test
    fun synonymsGameIntroducesItselfThenSolvesLevelsUntilTheEnd() {
        val game = tapTo(open(AccPage::class.java), R.id.ll_acctoJeuSyn, Moradif::class.java)
        // Accepts the introduction shown on the first visit, which stores 2 in "prmfois".
        Screens.confirmDialog()
        assertEquals(2, game.getSharedPreferences("Grangadsmodif", Context.MODE_PRIVATE).getInt("prmfois", 0))
        assertEquals("كبير", text(game, R.id.txt_q1_moradif))
        // The answer slot shows one dot for each letter of the expected word.
        assertEquals("أضداد", text(game, R.id.txt_mot_propose))
        assertEquals("....", text(game, R.id.txt_rep1_moradif))

        spell(game, synonymTiles, "صغ", "ير")
        // Tiles carry pieces of the word, and the slot fills once the pieces spell it.
        assertEquals("صغير", text(game, R.id.txt_rep1_moradif))
        spell(game, synonymTiles, "قص")
        click(game, R.id.btnsupp_moradif)
        // btnsupp_moradif clears the typed pieces and returns their tiles.
        assertEquals("", text(game, R.id.txtvirif_moradif))
        assertEquals(6, visibleCount(game, synonymTiles))

        click(game, R.id.txt_aide_moradif)
        // The hint types the next piece of the current word.
        assertEquals("قص", text(game, R.id.txtvirif_moradif))
        assertEquals("+5", text(game, R.id.txtnbreaide_moradif))
        spell(game, synonymTiles, "ير", "نه", "ار", "با", "رد")
        // Solving every word of the level shows a toast and the next button.
        assertEquals(" أحسنت ", ShadowToast.getTextOfLatestToast())
        assertEquals(true, visible(game, R.id.linsuuivant))
        assertEquals(6, prefs.getInt("etoilemodif", 0))

        click(game, R.id.txt_au__suive)
        assertEquals("سعيد", text(game, R.id.txt_q1_moradif))
        spell(game, synonymTiles, "فر", "حان")
        // txt_re00_moradif restarts the level: the dots come back and all eight tiles are shown
        // again.
        click(game, R.id.txt_re00_moradif)
        assertEquals(".....", text(game, R.id.txt_rep1_moradif))
        assertEquals(8, visibleCount(game, synonymTiles))
        spell(game, synonymTiles, "فر", "حان", "جر", "يء", "عا", "جل", "حس", "ن")
        click(game, R.id.txt_au__suive)
        next(game, Fin_Question::class.java)
        click(game, R.id.txt_fleche_moradif)
        next(game, AccPage::class.java)
    }

    @Test
    fun synonymsHintGivesBackTheTilesTypedSinceTheLastHint() {
        skipIntroduction()
        val game = open(Moradif::class.java)
        click(game, R.id.txt_aide_moradif)
        spell(game, synonymTiles, "قص")
        // The second hint takes back the piece typed since the first hint and completes the word.
        click(game, R.id.txt_aide_moradif)
        assertEquals("صغير", text(game, R.id.txt_rep1_moradif))
        // The next word is then typed from its first piece.
        spell(game, synonymTiles, "قص", "ير")
        assertEquals("قصير", text(game, R.id.txt_rep2_moradif))
    }

    @Test
    fun endScreenLeadsHomeOrToTheStoreListing() {
        val end = open(Fin_Question::class.java)
        click(end, R.id.btn_retour_fin)
        assertEquals(AccPage::class.java.name, shadowOf(end).nextStartedActivity.component!!.className)
        click(end, R.id.btn_miseajr)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.valdatro.qissas"),
            shadowOf(end).nextStartedActivity.data)
        // Back also starts the home page.
        end.onBackPressed()
        assertEquals(AccPage::class.java.name, shadowOf(end).nextStartedActivity.component!!.className)
    }

    @Test
    fun savedProgressRestoresHintsAndSolvedWords() {
        // Seeds each game mid-level: two hinted letters in Taqafa, two hinted words in Proverbes,
        // words 1 and 3 solved in JeuLettre, and word 2 solved in Moradif.
        prefs.edit().putInt("nbreclic", 2).putInt("nbreaideprov", 2).putInt("ql1", 1).putInt("ql3", 1)
            .putInt("quest2modif", 1).commit()
        skipIntroduction()

        val culture = open(Taqafa::class.java)
        assertEquals("ال", text(culture, R.id.txt_reponse))
        // The two hinted letters also disable their two buttons.
        assertEquals(8, letters.count { culture.findViewById<View>(it).isEnabled })

        val proverbs = open(Proverbes::class.java)
        assertEquals("الصبر مفتاح", text(proverbs, R.id.letexte))
        assertEquals(1, visibleCount(proverbs, words))
        // txt_initialise2 clears even the hinted words, and txt_initialise writes the hinted part
        // back.
        click(proverbs, R.id.txt_initialise2)
        assertEquals("", text(proverbs, R.id.letexte))
        click(proverbs, R.id.txt_initialise)
        assertEquals("الصبر مفتاح", text(proverbs, R.id.letexte))

        // Words already solved show their answer; their tiles stay off the board, and solving the
        // two others ends the level.
        val lettersGame = open(JeuLettre::class.java)
        assertEquals("باب", text(lettersGame, R.id.txt_nbrel1))
        assertEquals("بيت", text(lettersGame, R.id.txt_nbrel3))
        // Eight tiles less the four used by the two solved words.
        assertEquals(4, visibleCount(lettersGame, letterTiles))
        spell(lettersGame, letterTiles, "ح", "ر", "ر", "د")
        assertEquals(true, visible(lettersGame, R.id.llSUIvLetre))
        // A hint taken before moving on leaves the next level where it is.
        click(lettersGame, R.id.txt_aide)
        assertEquals(2, prefs.getInt("lettre", 0))

        val synonyms = open(Moradif::class.java)
        assertEquals("قصير", text(synonyms, R.id.txt_rep2_moradif))
        assertEquals(6, visibleCount(synonyms, synonymTiles))
    }

    @Test
    fun hintsNeedFivePointsAndOfferAVideoInstead() {
        // Three points in every game, which is below the 5 that a hint needs.
        prefs.edit().putInt("talmih", 3).putInt("provtalmih", 3).putInt("etoilel", 3).putInt("etoilemodif", 3).commit()
        skipIntroduction()
        val hints = listOf(Triple(Taqafa::class.java, R.id.btn_aider, "talmih"),
            Triple(Proverbes::class.java, R.id.btnaideprov, "provtalmih"),
            Triple(JeuLettre::class.java, R.id.txt_aide, "etoilel"),
            Triple(Moradif::class.java, R.id.txt_aide_moradif, "etoilemodif"))
        for ((screen, hint, points) in hints) {
            val game = open(screen)
            click(game, hint)
            // The refused hint spends nothing and opens the dialog with the video offer.
            assertEquals(3, prefs.getInt(points, -1))
            assertEquals("توجيهات", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
            // Clears the recorded dialogs, so the next game's dialog is the latest one.
            ShadowAlertDialog.reset()
        }
    }
}
