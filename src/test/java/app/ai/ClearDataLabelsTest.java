/*
 * Checks how ClearDataLabels switches language. The level starts at 1 with English texts, and
 * setting it to a Flag id turns seven labels into that language. Flag's alias methods must return
 * the same ids as the main methods, and a level that is no flag id makes a label getter throw.
 */
package app.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class ClearDataLabelsTest {

    /**
     * These are the seven labels checked against the script of the chosen language; the home link
     * and summary are read only in the English test.
     */
    private static List<Supplier<String>> multilingual(ClearDataLabels labels) {
        return List.of(labels::getClearPlayerAiText, labels::getClearStoryText, labels::getWebsiteText,
                labels::getStatusText, labels::getFirstOptionText, labels::getSecondOptionText,
                labels::getThirdOptionText);
    }

    @Test
    void startsInEnglish() {
        ClearDataLabels labels = new ClearDataLabels();
        assertEquals(1, labels.getLevel());
        assertEquals("Delete user AI data", labels.getClearPlayerAiText());
        assertEquals("display background textures", labels.getFirstOptionText());
        assertEquals("open the website of the creators", labels.getHomeLinkText());
        assertEquals("info\nplayer name\npartner name", labels.getSummary());
    }

    @Test
    void everyLabelFollowsTheChosenFlag() {
        ClearDataLabels labels = new ClearDataLabels();
        labels.setLevel(new Flag().russian());
        for (Supplier<String> label : multilingual(labels)) {
            String text = label.get();
            // One Cyrillic character is enough, so a text that mixes in Latin words still passes;
            // the failure message prints the text.
            assertTrue(text.chars().anyMatch(c -> Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CYRILLIC),
                    text);
        }
        labels.setLevel(new Flag().korean());
        for (Supplier<String> label : multilingual(labels)) {
            String text = label.get();
            assertTrue(text.chars().anyMatch(c -> Character.UnicodeBlock.of(c) == Character.UnicodeBlock.HANGUL_SYLLABLES),
                    text);
        }
    }

    @Test
    void everyFamilyNamesTheSameLanguage() {
        // Each assertion pairs an alias with the main method of its language, and both must return
        // the same id.
        Flag flag = new Flag();
        assertEquals(flag.english(), flag.getEnglish());
        assertEquals(flag.english(), flag.key01());
        assertEquals(flag.english(), flag.k());
        assertEquals(flag.english(), flag.flagK());
        assertEquals(flag.english(), flag.eleventhPart());
        assertEquals(flag.malay(), flag.getIndonesian());
        assertEquals(flag.belarusian(), flag.fiftiethFlag());
        assertEquals(flag.belarusian(), flag.f());
    }

    @Test
    void aModeThatIsNoFlagIdThrows() {
        ClearDataLabels labels = new ClearDataLabels();
        // 0 serves as a level that is no flag id; the getter then throws NullPointerException
        // instead of falling back to English.
        labels.setLevel(0);
        assertThrows(NullPointerException.class, labels::getClearPlayerAiText);
    }
}
