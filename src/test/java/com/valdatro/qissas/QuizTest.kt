/*
 * Tests the daily gate on the multiple-choice quiz and its two screens. AccPage spends a stored
 * try each time it opens Quizmchoix, using the last day of use in "ddutili" and the tries left in
 * "nbre_essai". Quizmchoix marks answers, hides wrong options for points kept in "talmih2" and
 * counts the score. ResultatQuizFr shows the score passed in the "vvv" extra, keeps the best one,
 * and either restarts through the same gate or goes home. The helpers read the default preferences
 * and report which screen a tap started.
 */
package com.valdatro.qissas

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.valdatro.qissas.Screens.open
import com.valdatro.qissas.Screens.tapTo
import com.valdatro.qissas.Screens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class QuizTest {

    /**
     * One day in milliseconds, used to move the stored date one or two days before or after today.
     */
    private val day = 24 * 3600 * 1000L
    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val options = listOf(R.id.tv_option1, R.id.tv_option2, R.id.tv_option3, R.id.tv_option4)

    /**
     * Formats today plus offset as dd/MM/yyyy, the form the home page stores in "ddutili", as the
     * check against date(0) below shows.
     */
    private fun date(offset: Long) = SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() + offset))

    /**
     * Seeds the gate with the last day of use and the number of tries left on it.
     */
    private fun tries(date: String, left: Int) =
        prefs.edit().putString("ddutili", date).putInt("nbre_essai", left).commit()

    /** Taps the view and names the screen that it started, or null. */
    private fun tap(activity: Activity, id: Int): String? {
        activity.findViewById<View>(id).performClick()
        // nextStartedActivity removes the intent it returns, so each tap is judged only by the
        // screen it started itself; a tap that started nothing gives null.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    /**
     * Compares drawables by constantState, because getDrawable builds a new Drawable object on
     * each call.
     */
    private fun hasBackground(activity: Activity, id: Int, drawable: Int) =
        activity.findViewById<View>(id).background.constantState == activity.getDrawable(drawable)!!.constantState

    @Test
    fun dailyQuizGateSpendsThreeTriesThenOffersAVideoForAnother() {
        // Each new home page opens the quiz, and after three taps no tries are left.
        repeat(3) { assertEquals(Quizmchoix::class.java.name, tap(open(AccPage::class.java), R.id.ll_acctoAngrmm)) }
        assertEquals(0, prefs.getInt("nbre_essai", -1))

        val home = open(AccPage::class.java)
        // With no tries left, the tap starts no screen and shows a dialog instead.
        assertNull(tap(home, R.id.ll_acctoAngrmm))
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn_gagner_vie).performClick()
        // The first press of the reward button only shows a toast and grants no try.
        assertEquals("اتصل بالانترنيت لمشاهدة الفيديو ", ShadowToast.getTextOfLatestToast())
        assertEquals(0, prefs.getInt("nbre_essai", -1))

        assertNull(tap(home, R.id.ll_acctoAngrmm))
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn_gagner_vie).performClick()
        // The second press grants one try, so the next tap opens the quiz again.
        assertEquals(1, prefs.getInt("nbre_essai", -1))
        assertEquals(Quizmchoix::class.java.name, tap(home, R.id.ll_acctoAngrmm))
    }

    @Test
    fun triesPerDayBranchesOfTheHomePageAndTheResult() {
        // A new day restores the allowance, whatever was left the day before.
        tries(date(-day), 1)
        assertEquals(Quizmchoix::class.java.name, tap(open(AccPage::class.java), R.id.ll_acctoAngrmm))
        // The tap spends one try, leaving 2, and the stored date becomes today.
        assertEquals(2, prefs.getInt("nbre_essai", -1))
        assertEquals(date(0), prefs.getString("ddutili", ""))

        // A stored date after today takes every try away.
        tries(date(2 * day), 3)
        assertNull(tap(open(AccPage::class.java), R.id.ll_acctoAngrmm))
        assertEquals(0, prefs.getInt("nbre_essai", -1))

        // The result screen reads the score from "vvv", and its retry button goes through the same
        // gate as the home page.
        val result = open(ResultatQuizFr::class.java, Intent().putExtra("vvv", 7))
        tries(date(-day), 1)
        assertEquals(Quizmchoix::class.java.name, tap(result, R.id.btn_res_refaire))
        assertEquals(2, prefs.getInt("nbre_essai", -1))
        tries(date(0), 0)
        // With no tries left, retry goes home and explains why in a toast.
        assertEquals(AccPage::class.java.name, tap(open(ResultatQuizFr::class.java, Intent().putExtra("vvv", 7)), R.id.btn_res_refaire))
        assertEquals("أتممت عدد المحاولات المخصصة لليوم", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun quizMarksAnswersRemovesWrongOptionsAndOpensTheResult() {
        // Opens the quiz through the gate, so id_question and score belong to a game in progress.
        val quiz = tapTo(open(AccPage::class.java), R.id.ll_acctoAngrmm, Quizmchoix::class.java)
        val helper = Datahelper2(quiz)
        val submit = quiz.findViewById<TextView>(R.id.btn_submit)
        assertEquals("1/20", text(quiz, R.id.tv_progresstxt))

        // Reads the right option, 1 to 4, from the database, so the test can pick a wrong one
        // without knowing the data.
        val right = helper.bonrepQuiz(quiz.id_question)
        val wrong = if (right == 1) 2 else 1
        quiz.findViewById<View>(options[wrong - 1]).performClick()
        assertEquals(true, hasBackground(quiz, options[wrong - 1], R.drawable.selected_option_border_bg))
        // The first submit only marks: the chosen wrong option and the right one get their borders
        // and the score stays 0. A second submit moves on to question 2.
        submit.performClick()
        assertEquals(true, hasBackground(quiz, options[wrong - 1], R.drawable.wrong_option_border_bg))
        assertEquals(true, hasBackground(quiz, options[right - 1], R.drawable.corrected_option_border_bg))
        assertEquals(0, quiz.score)
        submit.performClick()
        assertEquals("2/20", text(quiz, R.id.tv_progresstxt))

        // Each removal hides a wrong option for 5 points, three at most per question.
        prefs.edit().putInt("talmih2", 15).commit()
        repeat(4) { quiz.findViewById<View>(R.id.txtsupchoix).performClick() }
        val rightNow = helper.bonrepQuiz(quiz.id_question)
        // After three removals, only the right option is still visible.
        assertEquals(options.map { if (it == options[rightNow - 1]) View.VISIBLE else View.INVISIBLE },
            options.map { quiz.findViewById<View>(it).visibility })
        assertEquals(0, prefs.getInt("talmih2", -1))
        // With fewer than 5 points the video dialog offers 3 more.
        Screens.confirmDialog()
        assertEquals("3", text(quiz, R.id.voirnbreASQ))

        // Answers the remaining questions right by selecting, submitting to mark and submitting
        // again to move on. Question 20 gets no second submit, because its button becomes the
        // result button.
        for (question in 2..20) {
            quiz.findViewById<View>(options[helper.bonrepQuiz(quiz.id_question) - 1]).performClick()
            submit.performClick()
            if (question < 20) submit.performClick()
        }
        assertEquals("النتيجة ", submit.text.toString())
        submit.performClick()
        val result = Screens.next(quiz, ResultatQuizFr::class.java)
        // Question 1 was answered wrong and questions 2 to 20 right, which gives 19 of 20.
        assertEquals("النتيجة : 19/20", text(result, R.id.tv_gratulation))
    }

    @Test
    fun resultKeepsTheBestScoreRewardsTwentyAndGoesHomeOrAgain() {
        // With no earlier result, this 20 becomes the best score, dated today, and earns 15 points
        // in "talmih2".
        val perfect = open(ResultatQuizFr::class.java, Intent().putExtra("vvv", 20))
        assertEquals("النتيجة : 20/20", text(perfect, R.id.tv_gratulation))
        assertEquals("أحسن نتيجة: 20 يوم ${date(0)}", text(perfect, R.id.tv_meillScore))
        assertEquals(15, prefs.getInt("talmih2", -1))

        val lower = open(ResultatQuizFr::class.java, Intent().putExtra("vvv", 12))
        // A lower score keeps the stored best and earns no points.
        assertEquals("أحسن نتيجة: 20 يوم ${date(0)}", text(lower, R.id.tv_meillScore))
        assertEquals(15, prefs.getInt("talmih2", -1))
        assertEquals(AccPage::class.java.name, tap(lower, R.id.btn_res_acc))
        assertEquals(Quizmchoix::class.java.name, tap(perfect, R.id.btn_res_refaire))
        // Retrying spends one try of the day's allowance, which leaves 2.
        assertEquals(2, prefs.getInt("nbre_essai", -1))
    }
}
