/*
 * Holds a fixed set of multi-line texts, one per language id taken from the given Flag, and
 * returns the one for a requested id. Each text packs several display lines into one string,
 * separated by newline characters, and the number of lines differs between languages. The
 * constructor fills a LinkedHashMap once, and getLabel reads it, throwing when an id has no entry.
 */
package app.ai.text;

import app.ai.Flag;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class StatsLabels {
    /**
     * Language id to newline-separated text, in put order; no code shown changes it after the
     * constructor.
     */
    private final Map<Integer, String> labels;

    /**
     * Ids are read from flag at construction only; if an id repeats, its entry keeps the position
     * of its first put but the text of its last.
     */
    public StatsLabels(Flag flag) {
        // Explicit call to Object's constructor; it does nothing beyond what the implicit call
        // would.
        super();

        // Keyed by the language ids of the given flag, in insertion order
        Map<Integer, String> map = new LinkedHashMap<>();
        // Plain English has three lines (info, player name, partner name), without the leading
        // marker line and the STATS word that the other languages use.
        map.put(flag.english(), "info\nplayer name\npartner name");
        map.put(flag.chinese(), "▲\n\"STATS\" 信息\n玩家名称\n合作伙伴名称");
        // Most entries follow this four-line layout: a marker line, the STATS heading with a
        // translated word, then player name and partner name; splitting this one on newline gives
        // four parts.
        map.put(flag.spanish(), "▲\n\"STATS\" información\nnombre del jugador\nnombre del compañero");
        // The extended English text is a seven-line explanation rather than a label; its fourth
        // line starts with a space, and it names the AI VS AI and USER VS AI modes and the STATS
        // information of the VERSUS menu.
        map.put(flag.englishExtended(), "information above\ndisplayed as part\nof network order\n in \"AI VS AI\" mode\n\"USER VS AI\" mode\n\"STATS\" information\nof \"VERSUS\" menu");
        // Escaped entries still use the newline escape between lines, so their line counts come
        // from counting those separators.
        map.put(flag.hindi(), "\u25b2\n\"STATS\" \u091c\u093e\u0928\u0915\u093e\u0930\u0940\n\u0916\u093f\u0932\u093e\u0921\u093c\u0940 \u0915\u093e \u0928\u093e\u092e\n\u0938\u093e\u0925\u0940 \u0915\u093e \u0928\u093e\u092e");
        map.put(flag.arabic(), "\u25b2\n\"STATS\" \u0645\u0639\u0644\u0648\u0645\u0627\u062a\n\u0627\u0633\u0645 \u0644\u0627\u0639\u0628\n\u0627\u0633\u0645 \u0634\u0631\u064a\u0643");
        map.put(flag.portuguese(), "▲\n\"STATS\" info\nnome do jogador\nnome do parceiro");
        map.put(flag.bengali(), "\u25b2\n\"STATS\" \u09a4\u09a5\u09cd\u09af\n\u09aa\u09cd\u09b2\u09c7\u09af\u09bc\u09be\u09b0 \u09a8\u09be\u09ae\n\u0985\u0982\u09b6\u09c0\u09a6\u09be\u09b0 \u09a8\u09be\u09ae");
        map.put(flag.russian(), "\u25b2\n\"STATS\" \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f\n\u0438\u043c\u044f \u0438\u0433\u0440\u043e\u043a\u0430\n\u0438\u043c\u044f \u043f\u0430\u0440\u0442\u043d\u0435\u0440\u0430");
        map.put(flag.japanese(), "▲\n\"STATS\" 情報\nプレイヤー名\nパートナー名");
        map.put(flag.punjabi(), "\u25b2\n\"STATS\" \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40\n\u0a2a\u0a32\u0a47\u0a05\u0a30 \u0a26\u0a3e \u0a28\u0a3e\u0a2e\n\u0a38\u0a3e\u0a25\u0a40 \u0a26\u0a3e \u0a28\u0a3e\u0a2e");
        map.put(flag.german(), "▲\n\"STATS\" info\nSpielername\nPartnername");
        map.put(flag.javanese(), "▲\n\"STATS\" info\njeneng pamuter\njeneng partner");
        map.put(flag.malay(), "▲\n\"STATS\" info\nnama pemain\nnama rakan kongsi");
        map.put(flag.vietnamese(), "\u25b2\n\"STATS\" th\u00f4ng tin\nt\u00ean ng\u01b0\u1eddi ch\u01a1i\nt\u00ean \u0111\u1ed1i t\u00e1c");
        map.put(flag.korean(), "▲\n\"STATS\" 정보\n선수 이름\n파트너 이름");
        map.put(flag.french(), "▲\n\"STATS\" info\nnom du joueur\nnom du partenaire");
        map.put(flag.tamil(), "\u25b2\n\"STATS\" \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\n\u0bb5\u0bc0\u0bb0\u0bb0\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\n\u0b95\u0bc2\u0b9f\u0bcd\u0b9f\u0bbe\u0bb3\u0bb0\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd");
        map.put(flag.turkish(), "▲\n\"STATS\" bilgileri\noyuncu ismi\nortağı adı");
        map.put(flag.italian(), "▲\n\"STATS\" info\nnome giocatore\nnome partner");
        map.put(flag.thai(), "\u25b2\n\"STATS\" \u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\n\u0e0a\u0e37\u0e48\u0e2d\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\n\u0e0a\u0e37\u0e48\u0e2d\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23");
        map.put(flag.persian(), "\u25b2\n\"STATS\" \u0627\u0637\u0644\u0627\u0639\u0627\u062a\n\u0646\u0627\u0645 \u0628\u0627\u0632\u06cc\u06a9\u0646\n\u0646\u0627\u0645 \u0634\u0631\u06cc\u06a9");
        map.put(flag.polish(), "▲\n\"STATS\" info\nnazwa gracza\nnazwa partnera");
        map.put(flag.pashto(), "\u25b2\n\"STATS\" \u0645\u0639\u0644\u0648\u0645\u0627\u062a\n\u062f \u0644\u0648\u0628\u063a\u0627\u0693\u064a \u0646\u0648\u0645\n\u062f \u0634\u0631\u06cc\u06a9 \u0646\u0648\u0645");
        map.put(flag.hausa(), "▲\n\"STATS\" info\nplayer sunan\nabokin sunan");
        map.put(flag.burmese(), "\u25b2\n\"STATS\" \u1021\u1004\u103a\u1016\u102d\u102f\n\u1000\u1005\u102c\u1038\u101e\u1019\u102c\u1038\u1021\u1019\u100a\u103a\n\u1019\u102d\u1010\u103a\u1016\u1000\u103a\u1021\u1019\u100a\u103a");
        map.put(flag.ukrainian(), "\u25b2\n\"STATS\" \u0456\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0456\u044f\n\u0456\u043c'\u044f \u0433\u0440\u0430\u0432\u0446\u044f\n\u0456\u043c'\u044f \u043f\u0430\u0440\u0442\u043d\u0435\u0440\u0430");
        map.put(flag.filipino(), "▲\n\"STATS\" impormasyon\npangalan ng player\npangalan ng kasosyo");
        map.put(flag.yoruba(), "▲\n\"STATS\" alaye\noruk\u1ecd player\noruk\u1ecd alaba\u1e63ep\u1ecd");
        map.put(flag.uzbek(), "▲\n\"STATS\" ma'lumot\no'yinchi ismi\nsherikning ismi");
        map.put(flag.amharic(), "\u25b2\n\"STATS\" \u1218\u1228\u1303\n\u12e8\u1270\u132b\u12cb\u127d \u1235\u121d\n\u12e8\u12a0\u130b\u122d \u1235\u121d");
        map.put(flag.romanian(), "▲\n\"STATS\" info\nnumele jucătorului\nnumele partenerului");
        map.put(flag.azerbaijani(), "▲\n\"STATS\" məlumat\noyunçu adı\ndostun adı");
        map.put(flag.dutch(), "▲\n\"STATS\" info\nnaam speler\nnaam partner");
        map.put(flag.kurdish(), "▲\n\"STATS\" agahî\nnavê player\nnavê hevkar");
        map.put(flag.serbian(), "\u25b2\n\"STATS\" \u0438\u043d\u0444\u043e\n\u0438\u043c\u0435 \u0438\u0433\u0440\u0430\u0447\u0430\n\u0438\u043c\u0435 \u043f\u0430\u0440\u0442\u043d\u0435\u0440\u0430");
        // Malagasy is split more finely: eight newlines give nine lines, two of them empty, so the
        // heading word and each name part take separate lines.
        map.put(flag.malagasy(), "▲\n\"STATS\"\nfampahalalana\n\nAnaran'ny\nmpilalao\n\nAnaran'ny\nmpiara-miasa");
        map.put(flag.nepali(), "\u25b2\n\"STATS\" \u091c\u093e\u0928\u0915\u093e\u0930\u0940\n\u092a\u094d\u0932\u0947\u092f\u0930 \u0928\u093e\u092e\n\u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0928\u093e\u092e");
        map.put(flag.khmer(), "\u25b2\n\"STATS\" \u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\n\u1788\u17d2\u1798\u17c4\u17c7\u17a2\u17d2\u1793\u1780\u179b\u17c1\u1784\n\u1788\u17d2\u1798\u17c4\u17c7\u178a\u17c3\u1782\u17bc");
        // Somali keeps STATS and info on one line but splits each name across two lines, with an
        // empty line before each pair, giving eight lines in total.
        map.put(flag.somali(), "▲\n\"STATS\" info\n\nmagaca\nciyaaryahanka\n\nmagaca\nwehelkaaga");
        map.put(flag.hungarian(), "▲\n\"STATS\" info\njátékos neve\npartner neve");
        map.put(flag.greek(), "\u25b2\n\"STATS\" \u03c0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2\n\u03cc\u03bd\u03bf\u03bc\u03b1 \u03c0\u03b1\u03af\u03ba\u03c4\u03b7\n\u03cc\u03bd\u03bf\u03bc\u03b1 \u03c3\u03c5\u03bd\u03b5\u03c1\u03b3\u03ac\u03c4\u03b7");
        map.put(flag.chichewa(), "▲\n\"STATS\" Dziwani\nplayer dzina\nmnzake dzina");
        map.put(flag.kazakh(), "\u25b2\n\"STATS\" \u0430\u049b\u043f\u0430\u0440\u0430\u0442\n\u043e\u0439\u044b\u043d\u0448\u044b\u043d\u044b\u04a3 \u0430\u0442\u044b\n\u0441\u0435\u0440\u0456\u043a\u0442\u0435\u0441 \u0430\u0442\u044b");
        map.put(flag.zulu(), "▲\n\"STATS\" ulwazi\nigama lomdlali\nigama lomlingani");
        map.put(flag.czech(), "▲\n\"STATS\" info\njméno hráče\njméno partnera");
        map.put(flag.haitianCreole(), "▲\n\"STATS\" info\nnon jwè\nnon patnè");
        map.put(flag.swedish(), "▲\n\"STATS\" info\nspelarnamn\npartnernamn");
        map.put(flag.shona(), "▲\n\"STATS\" info\nmutambi zita\nshamwari zita");
        // Line counts in this table include three, four, seven, eight and nine, so a reader of
        // these strings cannot assume a fixed count.
        map.put(flag.belarusian(), "\u25b2\n\"STATS\" \u0456\u043d\u0444\u0430\u0440\u043c\u0430\u0446\u044b\u044f\n\u0456\u043c\u044f \u0433\u0443\u043b\u044c\u0446\u0430\n\u0456\u043c\u044f \u043f\u0430\u0440\u0442\u043d\u0451\u0440\u0430");

        // Assigned only after every put, so the final field never refers to a half-filled table.
        labels = map;
    }

    /**
     * Returns the text for a language id. An id outside those the Flag returned makes get return
     * null, which the next line turns into a NullPointerException; nothing falls back to English.
     */
    public final String getLabel(int code) {
        String label = labels.get(code);
        // Throws without a message, so the exception does not report the failing id.
        Objects.requireNonNull(label);
        return label;
    }
}
