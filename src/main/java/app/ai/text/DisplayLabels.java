/*
 * Builds a fixed table of one short text, a label for showing background textures, in many
 * languages, and returns the entry for a language id. The constructor asks the given Flag for each
 * language's id and stores the matching string under it. getLabel then reads the finished table
 * and throws when the id has no entry. No code shown changes the table after construction.
 */
package app.ai.text;

import app.ai.Flag;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class DisplayLabels {
    /**
     * Language id to label text; as a LinkedHashMap it iterates in the order of the puts below,
     * though lookups do not depend on that order.
     */
    private final Map<Integer, String> labels;

    /**
     * The ids are read from flag once and the Flag is not kept, so later changes to what it
     * returns do not reach this table.
     */
    public DisplayLabels(Flag flag) {
        // Keyed by the language ids of the given flag, in insertion order
        Map<Integer, String> map = new LinkedHashMap<>();
        map.put(flag.english(), "display background textures");
        map.put(flag.chinese(), "显示背景纹理");
        map.put(flag.spanish(), "mostrar texturas de fondo");
        // Same text as the english entry, so if the two ids were equal the later put would
        // overwrite it with an identical value; for any other clash of ids, the language put last
        // wins.
        map.put(flag.englishExtended(), "display background textures");
        // Escaped entries are written as Unicode escapes, which javac turns into the characters
        // themselves before compiling, so at runtime they are ordinary strings like the literal
        // ones.
        map.put(flag.hindi(), "\u092a\u0943\u0937\u094d\u0920\u092d\u0942\u092e\u093f \u092c\u0928\u093e\u0935\u091f \u092a\u094d\u0930\u0926\u0930\u094d\u0936\u093f\u0924 \u0915\u0930\u0947\u0902");
        map.put(flag.arabic(), "\u0639\u0631\u0636 \u0645\u0648\u0627\u062f \u0627\u0644\u062e\u0644\u0641\u064a\u0629");
        map.put(flag.portuguese(), "exibir texturas de fundo");
        map.put(flag.bengali(), "\u09aa\u099f\u09ad\u09c2\u09ae\u09bf \u099f\u09c7\u0995\u09cd\u09b8\u099a\u09be\u09b0 \u09aa\u09cd\u09b0\u09a6\u09b0\u09cd\u09b6\u09a8 \u0995\u09b0\u09c1\u09a8");
        map.put(flag.russian(), "\u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c \u0442\u0435\u043a\u0441\u0442\u0443\u0440\u044b \u0437\u0430\u0434\u043d\u0435\u0433\u043e \u043f\u043b\u0430\u043d\u0430");
        // Literal non-ASCII entries like this one depend on the source being compiled with the
        // encoding it was saved in; a mismatch would garble them but not the escaped entries.
        map.put(flag.japanese(), "表示背景のテクスチャ");
        map.put(flag.punjabi(), "\u0a21\u0a3f\u0a38\u0a2a\u0a32\u0a47\u0a05 \u0a26\u0a40 \u0a2a\u0a3f\u0a71\u0a20\u0a2d\u0a42\u0a2e\u0a40 \u0a17\u0a20\u0a24");
        map.put(flag.german(), "Zeigen Sie die Hintergrundtexturen an");
        map.put(flag.javanese(), "nampilake tekstur latar");
        map.put(flag.malay(), "paparkan tekstur latar");
        map.put(flag.vietnamese(), "hi\u1ec3n th\u1ecb k\u1ebft c\u1ea5u n\u1ec1n");
        map.put(flag.korean(), "디스플레이 배경 텍스처");
        map.put(flag.french(), "afficher les textures d'arrière-plan");
        map.put(flag.tamil(), "\u0b95\u0bbe\u0b9f\u0bcd\u0b9a\u0bbf \u0baa\u0bbf\u0ba9\u0bcd\u0ba9\u0ba3\u0bbf \u0b8f\u0ba4\u0bc1\u0bb5\u0bbe\u0b95");
        map.put(flag.turkish(), "arka plan dokularını görüntüleme");
        map.put(flag.italian(), "mostra trame di sfondo");
        map.put(flag.thai(), "\u0e41\u0e2a\u0e14\u0e07\u0e1e\u0e37\u0e49\u0e19\u0e1c\u0e34\u0e27\u0e1e\u0e37\u0e49\u0e19\u0e2b\u0e25\u0e31\u0e07");
        map.put(flag.persian(), "\u0646\u0645\u0627\u06cc\u0634 \u0628\u0627\u0641\u062a \u0647\u0627\u06cc \u067e\u0633 \u0632\u0645\u06cc\u0646\u0647");
        map.put(flag.polish(), "wyświetlać tekstury tła");
        map.put(flag.pashto(), "\u0646\u0646\u062f\u0627\u0631\u06d0 \u062a\u0647 \u0634\u0627\u0644\u064a\u062f textures");
        map.put(flag.hausa(), "nuna bangon rubutu");
        map.put(flag.burmese(), "\u1014\u1031\u102c\u1000\u103a\u1001\u1036\u1016\u103d\u1032\u1037\u1005\u100a\u103a\u1038\u1015\u102f\u1036\u1000\u102d\u102f\u1015\u103c\u101e\u1015\u102b");
        map.put(flag.ukrainian(), "\u0432\u0456\u0434\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u043d\u044f \u0444\u043e\u043d\u043e\u0432\u0438\u0445 \u0442\u0435\u043a\u0441\u0442\u0443\u0440");
        map.put(flag.filipino(), "ipakita ang mga texture sa background");
        map.put(flag.yoruba(), "ifihan isale awoara");
        map.put(flag.uzbek(), "fon teksturalarini namoyish qilish");
        map.put(flag.amharic(), "\u12e8\u121b\u1233\u12eb \u12e8\u1300\u122d\u1263 \u1238\u12ab\u122b\u12ce\u127d");
        map.put(flag.romanian(), "afi\u0219eaz\u0103 texturi de fundal");
        map.put(flag.azerbaijani(), "fon dokularını göstərmək");
        map.put(flag.dutch(), "weergave achtergrondtexturen");
        map.put(flag.kurdish(), "textures pa\u015fperdeya n\u00ee\u015fan bide");
        map.put(flag.serbian(), "\u043f\u0440\u0438\u043a\u0430\u0436\u0438 \u043f\u043e\u0437\u0430\u0434\u0438\u043d\u0441\u043a\u0435 \u0442\u0435\u043a\u0441\u0442\u0443\u0440\u0435");
        map.put(flag.malagasy(), "asehoy ireo sary eo aoriana");
        map.put(flag.nepali(), "\u092a\u0943\u0937\u094d\u0920\u092d\u0942\u092e\u093f \u092c\u0928\u093e\u0935\u091f \u092a\u094d\u0930\u0926\u0930\u094d\u0936\u0928 \u0917\u0930\u094d\u0928\u0941\u0939\u094b\u0938\u094d");
        map.put(flag.khmer(), "\u179c\u17b6\u1799\u1793\u1797\u17b6\u1796\u1795\u17d2\u1791\u17c3\u1781\u17b6\u1784\u1780\u17d2\u179a\u17c4\u1799\u1794\u1784\u17d2\u17a0\u17b6\u1789");
        map.put(flag.somali(), "muujinaya sawirrada dhabarka");
        map.put(flag.hungarian(), "kijelző háttér textúrák");
        map.put(flag.greek(), "\u03b5\u03bc\u03c6\u03b1\u03bd\u03af\u03b6\u03b5\u03b9 \u03c5\u03c6\u03ad\u03c2 \u03c6\u03cc\u03bd\u03c4\u03bf\u03c5");
        map.put(flag.chichewa(), "onetsani zithunzi kumbuyo");
        map.put(flag.kazakh(), "\u0444\u043e\u043d \u0441\u0443\u0440\u0435\u0442\u0442\u0435\u0440\u0456\u043d \u043a\u04e9\u0440\u0441\u0435\u0442\u0443");
        map.put(flag.zulu(), "bonisa ukwakheka kwangemuva");
        map.put(flag.czech(), "zobrazit textury na pozadí");
        map.put(flag.haitianCreole(), "montre tèkstur background");
        map.put(flag.swedish(), "displayen bakgrundstexturer");
        map.put(flag.shona(), "ratidza kumashure textures");
        // The table's size equals the number of distinct ids the Flag returned, which is less than
        // the number of puts if any ids repeat.
        map.put(flag.belarusian(), "\u0430\u0434\u043b\u044e\u0441\u0442\u0440\u0430\u0432\u0430\u043d\u043d\u0435 \u0444\u043e\u043d\u0430\u0432\u044b\u0445 \u0442\u044d\u043a\u0441\u0442\u0443\u0440");

        // The map is filled in a local and only then assigned to the final field, so the field
        // never refers to a half-filled table.
        labels = map;
    }

    /**
     * Looks up the label for a language id. For an id that none of the Flag accessors returned,
     * get yields null and the check below throws NullPointerException, so callers must pass one of
     * those ids.
     */
    public final String getLabel(int code) {
        String label = labels.get(code);
        // Fails here rather than handing null to the caller, so a missing entry surfaces at the
        // lookup instead of later when the text is used.
        Objects.requireNonNull(label);
        return label;
    }
}
