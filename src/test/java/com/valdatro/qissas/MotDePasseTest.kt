/*
 * Plays the password game as a user would. It opens MotDePasse from the home page, checks the
 * clues and tile layout of the first mdpasse row and spells its word. It then moves to the second
 * row, clears a wrong start, solves that row too, and expects the end screen. The game starts at
 * row 1 because the "motdepasse" preference is unset, so MotDePasse falls back to its default of
 * 1. The solve sound is registered before each test, since every solved word plays it.
 */
package com.valdatro.qissas

import android.preference.PreferenceManager
import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class MotDePasseTest {

    private val tiles = listOf(R.id.txtmdp1, R.id.txtmdp2, R.id.txtmdp3, R.id.txtmdp4, R.id.txtmdp5,
        R.id.txtmdp6, R.id.txtmdp7, R.id.txtmdp8, R.id.txtmdp9, R.id.txtmdp10, R.id.txtmdp11,
        R.id.txtmdp12, R.id.txtmdp13, R.id.txtmdp14, R.id.txtmdp15)

    /**
     * Runs before each test: buSelect plays R.raw.howa as soon as the spelled word matches, so the
     * sound has to be known first.
     */
    @Before
    fun sound() = Screens.registerSound()

    /**
     * Counts the tiles on show: commencer hides all fifteen and shows one per letter of the row,
     * and each tap in buSelect hides the tapped one.
     */
    private fun visibleTiles(game: MotDePasse) =
        tiles.count { game.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun passwordGameSolvesEachRowThenEnds() {
        val game = tapTo(open(AccPage::class.java), R.id.ll_mdp, MotDePasse::class.java)
        assertEquals("يضيء في الليل", text(game, R.id.txt_indice1))
        assertEquals("يكتمل بدرا في منتصف الشهر", text(game, R.id.txt_indice3))
        // ordre "4a1730" puts the letters of "رسقلمن" on tiles 5, 11, 2, 8, 4 and 1.
        assertEquals("س", text(game, R.id.txtmdp11))
        // Six letters are on the board, while the word needs only three of them.
        assertEquals(6, visibleTiles(game))

        spell(game, tiles, "ق", "م", "ر")
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.llSuivantMdp).visibility)
        // Solving row 1 stores quest + 1, which is 2, so the next commencer reads the second row.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(game).getInt("motdepasse", 1))

        game.findViewById<View>(R.id.txt_suivant_mdp).performClick()
        assertEquals("له غلاف وصفحات", text(game, R.id.txt_indice1))
        assertEquals(View.GONE, game.findViewById<View>(R.id.llSuivantMdp).visibility)

        // A wrong start is cleared, and every tile of the row shows again.
        spell(game, tiles, "ب", "ت")
        // The two tapped tiles are hidden, which leaves 4 of the row's 6.
        assertEquals(4, visibleTiles(game))
        game.findViewById<View>(R.id.txt_effacer_mdp).performClick()
        assertEquals("", text(game, R.id.txt_motpasse))
        assertEquals(6, visibleTiles(game))

        spell(game, tiles, "ك", "ت", "ا", "ب")
        game.findViewById<View>(R.id.txt_suivant_mdp).performClick()
        // Row 2 is the last row, so commencer finds quest beyond the list and starts Fin_Question
        // instead of filling tiles.
        next(game, Fin_Question::class.java)
    }
}
