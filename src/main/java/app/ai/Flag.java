/*
 * Gives fifty languages fixed int ids from 1 to 50 and exposes each id through many parallel
 * families of accessor methods. The by-language, getter and place families return a constant
 * directly, so accessor number N in a place family returns id N. The letter families instead call
 * letter(n), which turns a letter number into an id through LETTERS and LETTER_ORDER, so their
 * answers depend on how those two strings line up. The class holds only static final values and no
 * instance state, so every instance gives the same answers and calls can come in any order.
 */
package app.ai;

/**
 * The fifty language ids that key every text table. A language's id is its place in the order
 * of DisplayLabels, from 1 (English) to 50 (Belarusian); 0 is left for "no language chosen yet",
 * and flag button N of the flag screens stands for id N. Each table reads the ids through its own
 * family of accessor names: by language, by place (keyNN, languageNN, flagNN, idN and the ordinal
 * names), or by letter (single letters, flagX and the ...Part names), where letter a..z, A..X is
 * the letter number 1..50 and the letters follow the languages in the order of LETTER_ORDER.
 */
public final class Flag {
    /**
     * The ids run from 1 to 50 in declaration order with no gaps, so the constant declared k-th
     * has id k. keyNN, languageNN, flagNN, idN and the ordinal names for k all return that
     * constant. Every family reads these constants rather than its own literals, so changing a
     * value here changes it in all of the families at once.
     */
    private static final int ENGLISH = 1;
    /**
     * These constants are private, so code outside Flag can reach the ids only through the
     * instance accessors below. There is no public field and no static accessor.
     */
    private static final int CHINESE = 2;
    private static final int SPANISH = 3;
    /**
     * ENGLISH_EXTENDED has id 4, separate from ENGLISH at 1, so a table keyed by id keeps two
     * distinct English entries. englishExtended(), getEnglishAlt(), key04() and fourth() all
     * return 4.
     */
    private static final int ENGLISH_EXTENDED = 4;
    private static final int HINDI = 5;
    private static final int ARABIC = 6;
    private static final int PORTUGUESE = 7;
    private static final int BENGALI = 8;
    private static final int RUSSIAN = 9;
    private static final int JAPANESE = 10;
    private static final int PUNJABI = 11;
    private static final int GERMAN = 12;
    private static final int JAVANESE = 13;
    private static final int MALAY = 14;
    private static final int VIETNAMESE = 15;
    /**
     * Ids follow declaration order only. KOREAN is 16 because it is declared sixteenth, and both
     * key16() and sixteenth() return it.
     */
    private static final int KOREAN = 16;
    private static final int FRENCH = 17;
    private static final int TAMIL = 18;
    private static final int TURKISH = 19;
    private static final int ITALIAN = 20;
    private static final int THAI = 21;
    private static final int PERSIAN = 22;
    private static final int POLISH = 23;
    private static final int PASHTO = 24;
    private static final int HAUSA = 25;
    private static final int BURMESE = 26;
    private static final int UKRAINIAN = 27;
    /**
     * FILIPINO is id 28. It is returned by filipino(), by getTagalog() in the getter family, and
     * by key28() among the place accessors.
     */
    private static final int FILIPINO = 28;
    private static final int YORUBA = 29;
    private static final int UZBEK = 30;
    private static final int AMHARIC = 31;
    private static final int ROMANIAN = 32;
    private static final int AZERBAIJANI = 33;
    private static final int DUTCH = 34;
    /**
     * KURDISH is id 35. It is returned by kurdish() and also by getKurmanji(), so both of those
     * names lead to one table entry.
     */
    private static final int KURDISH = 35;
    private static final int SERBIAN = 36;
    private static final int MALAGASY = 37;
    private static final int NEPALI = 38;
    private static final int KHMER = 39;
    private static final int SOMALI = 40;
    private static final int HUNGARIAN = 41;
    private static final int GREEK = 42;
    private static final int CHICHEWA = 43;
    private static final int KAZAKH = 44;
    private static final int ZULU = 45;
    private static final int CZECH = 46;
    /**
     * HAITIAN_CREOLE is id 47. haitianCreole() and getHaitian() both return it.
     */
    private static final int HAITIAN_CREOLE = 47;
    private static final int SWEDISH = 48;
    private static final int SHONA = 49;
    /**
     * BELARUSIAN, at 50, is the largest id, so every place accessor returns a value from 1 to 50.
     * The number 50 also matches the length of LETTERS and of LETTER_ORDER, and letter() depends
     * on those lengths for its top input, n = 50.
     */
    private static final int BELARUSIAN = 50;

    /** The letters in the order of the languages: the first letter named here stands for English. */
    private static final String LETTER_ORDER = "kiNlscgeTxHotBVznORwQuJaFCSIGUmKdEvLADhMrpWybjqPXf";

    /**
     * LETTERS sets the numbering used by the letter families: letter number n is LETTERS.charAt(n
     * - 1). Numbers 1 to 26 are 'a' to 'z' and 27 to 50 are 'A' to 'X'; for example, n = 27 reads
     * index 26, which is 'A'. The string is 50 long, so 'Y' and 'Z' have no number.
     */
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWX";

    /** The id of the language whose letter is letter number n (1..50). */
    private static int letter(int n) {
        // The lookup takes two steps. charAt(n - 1) picks the letter for the 1-based number n,
        // then indexOf finds that letter's 0-based position in LETTER_ORDER and adding 1 turns it
        // into a 1-based id. If n is below 1 or above 50, charAt throws
        // StringIndexOutOfBoundsException. If the letter is not found in LETTER_ORDER, indexOf
        // returns -1 and the method returns 0. Each call scans at most 50 characters again and
        // caches nothing.
        return LETTER_ORDER.indexOf(LETTERS.charAt(n - 1)) + 1;
    }

    // By language.
    public final int english() { return ENGLISH; }
    /**
     * Each by-language accessor returns its constant directly, not through letter(), so its result
     * does not depend on LETTER_ORDER. Here chinese() is CHINESE = 2, and it always equals key02()
     * and second().
     */
    public final int chinese() { return CHINESE; }
    public final int spanish() { return SPANISH; }
    public final int englishExtended() { return ENGLISH_EXTENDED; }
    public final int hindi() { return HINDI; }
    public final int arabic() { return ARABIC; }
    public final int portuguese() { return PORTUGUESE; }
    public final int bengali() { return BENGALI; }
    public final int russian() { return RUSSIAN; }
    public final int japanese() { return JAPANESE; }
    public final int punjabi() { return PUNJABI; }
    public final int german() { return GERMAN; }
    public final int javanese() { return JAVANESE; }
    public final int malay() { return MALAY; }
    public final int vietnamese() { return VIETNAMESE; }
    public final int korean() { return KOREAN; }
    public final int french() { return FRENCH; }
    public final int tamil() { return TAMIL; }
    public final int turkish() { return TURKISH; }
    public final int italian() { return ITALIAN; }
    public final int thai() { return THAI; }
    public final int persian() { return PERSIAN; }
    public final int polish() { return POLISH; }
    public final int pashto() { return PASHTO; }
    public final int hausa() { return HAUSA; }
    public final int burmese() { return BURMESE; }
    public final int ukrainian() { return UKRAINIAN; }
    public final int filipino() { return FILIPINO; }
    public final int yoruba() { return YORUBA; }
    public final int uzbek() { return UZBEK; }
    public final int amharic() { return AMHARIC; }
    public final int romanian() { return ROMANIAN; }
    public final int azerbaijani() { return AZERBAIJANI; }
    public final int dutch() { return DUTCH; }
    public final int kurdish() { return KURDISH; }
    public final int serbian() { return SERBIAN; }
    public final int malagasy() { return MALAGASY; }
    public final int nepali() { return NEPALI; }
    public final int khmer() { return KHMER; }
    public final int somali() { return SOMALI; }
    public final int hungarian() { return HUNGARIAN; }
    public final int greek() { return GREEK; }
    public final int chichewa() { return CHICHEWA; }
    public final int kazakh() { return KAZAKH; }
    public final int zulu() { return ZULU; }
    public final int czech() { return CZECH; }
    public final int haitianCreole() { return HAITIAN_CREOLE; }
    public final int swedish() { return SWEDISH; }
    public final int shona() { return SHONA; }
    /**
     * The by-language family ends with belarusian() at 50. Its fifty methods each return a
     * different constant, in declaration order.
     */
    public final int belarusian() { return BELARUSIAN; }

    // By language, as getters.
    public final int getEnglish() { return ENGLISH; }
    /**
     * The getter family mirrors the by-language family one for one, so a table may use either set
     * of names and reach the same id. Five getter names do not match the constant they return:
     * getEnglishAlt, getIndonesian, getTagalog, getKurmanji and getHaitian. When pairing a getter
     * with a language, go by the returned constant.
     */
    public final int getChinese() { return CHINESE; }
    public final int getSpanish() { return SPANISH; }
    /**
     * Returns ENGLISH_EXTENDED, id 4, the same as englishExtended(). It does not return ENGLISH,
     * id 1, which getEnglish() gives.
     */
    public final int getEnglishAlt() { return ENGLISH_EXTENDED; }
    public final int getHindi() { return HINDI; }
    public final int getArabic() { return ARABIC; }
    public final int getPortuguese() { return PORTUGUESE; }
    public final int getBengali() { return BENGALI; }
    public final int getRussian() { return RUSSIAN; }
    public final int getJapanese() { return JAPANESE; }
    public final int getPunjabi() { return PUNJABI; }
    public final int getGerman() { return GERMAN; }
    public final int getJavanese() { return JAVANESE; }
    /**
     * Returns MALAY, id 14, the same value as malay(), key14() and fourteenth(). No constant of
     * its own stands behind this name.
     */
    public final int getIndonesian() { return MALAY; }
    public final int getVietnamese() { return VIETNAMESE; }
    public final int getKorean() { return KOREAN; }
    public final int getFrench() { return FRENCH; }
    public final int getTamil() { return TAMIL; }
    public final int getTurkish() { return TURKISH; }
    public final int getItalian() { return ITALIAN; }
    public final int getThai() { return THAI; }
    public final int getPersian() { return PERSIAN; }
    public final int getPolish() { return POLISH; }
    public final int getPashto() { return PASHTO; }
    public final int getHausa() { return HAUSA; }
    public final int getBurmese() { return BURMESE; }
    public final int getUkrainian() { return UKRAINIAN; }
    /**
     * Returns FILIPINO, id 28, the same as filipino() and key28().
     */
    public final int getTagalog() { return FILIPINO; }
    public final int getYoruba() { return YORUBA; }
    public final int getUzbek() { return UZBEK; }
    public final int getAmharic() { return AMHARIC; }
    public final int getRomanian() { return ROMANIAN; }
    public final int getAzerbaijani() { return AZERBAIJANI; }
    public final int getDutch() { return DUTCH; }
    /**
     * Returns KURDISH, id 35, the same as kurdish() and key35().
     */
    public final int getKurmanji() { return KURDISH; }
    public final int getSerbian() { return SERBIAN; }
    public final int getMalagasy() { return MALAGASY; }
    public final int getNepali() { return NEPALI; }
    public final int getKhmer() { return KHMER; }
    public final int getSomali() { return SOMALI; }
    public final int getHungarian() { return HUNGARIAN; }
    public final int getGreek() { return GREEK; }
    public final int getChichewa() { return CHICHEWA; }
    public final int getKazakh() { return KAZAKH; }
    public final int getZulu() { return ZULU; }
    public final int getCzech() { return CZECH; }
    /**
     * Returns HAITIAN_CREOLE, id 47, the same as haitianCreole() and key47().
     */
    public final int getHaitian() { return HAITIAN_CREOLE; }
    public final int getSwedish() { return SWEDISH; }
    public final int getShona() { return SHONA; }
    /**
     * The getter family ends here with 50 methods, each returning a different constant. Every id
     * from 1 to 50 is reached by exactly one getter name.
     */
    public final int getBelarusian() { return BELARUSIAN; }

    // By place.
    public final int key01() { return ENGLISH; }
    /**
     * The two-digit suffix is the id itself, with a leading zero for 1 to 9, so key02() returns
     * CHINESE = 2. languageNN and flagNN below follow the same rule, so key, language and flag
     * names with the same number always agree.
     */
    public final int key02() { return CHINESE; }
    public final int key03() { return SPANISH; }
    public final int key04() { return ENGLISH_EXTENDED; }
    public final int key05() { return HINDI; }
    public final int key06() { return ARABIC; }
    public final int key07() { return PORTUGUESE; }
    public final int key08() { return BENGALI; }
    public final int key09() { return RUSSIAN; }
    public final int key10() { return JAPANESE; }
    public final int key11() { return PUNJABI; }
    public final int key12() { return GERMAN; }
    public final int key13() { return JAVANESE; }
    public final int key14() { return MALAY; }
    public final int key15() { return VIETNAMESE; }
    public final int key16() { return KOREAN; }
    public final int key17() { return FRENCH; }
    public final int key18() { return TAMIL; }
    public final int key19() { return TURKISH; }
    public final int key20() { return ITALIAN; }
    public final int key21() { return THAI; }
    public final int key22() { return PERSIAN; }
    public final int key23() { return POLISH; }
    public final int key24() { return PASHTO; }
    public final int key25() { return HAUSA; }
    public final int key26() { return BURMESE; }
    public final int key27() { return UKRAINIAN; }
    public final int key28() { return FILIPINO; }
    public final int key29() { return YORUBA; }
    public final int key30() { return UZBEK; }
    public final int key31() { return AMHARIC; }
    public final int key32() { return ROMANIAN; }
    public final int key33() { return AZERBAIJANI; }
    public final int key34() { return DUTCH; }
    public final int key35() { return KURDISH; }
    public final int key36() { return SERBIAN; }
    public final int key37() { return MALAGASY; }
    public final int key38() { return NEPALI; }
    public final int key39() { return KHMER; }
    public final int key40() { return SOMALI; }
    public final int key41() { return HUNGARIAN; }
    public final int key42() { return GREEK; }
    public final int key43() { return CHICHEWA; }
    public final int key44() { return KAZAKH; }
    public final int key45() { return ZULU; }
    public final int key46() { return CZECH; }
    public final int key47() { return HAITIAN_CREOLE; }
    public final int key48() { return SWEDISH; }
    public final int key49() { return SHONA; }
    /**
     * key50() returns 50, the top id. No place accessor returns 0, and there is no key00, so the
     * "no language" value 0 can never come from a place family.
     */
    public final int key50() { return BELARUSIAN; }

    // By place.
    public final int language01() { return ENGLISH; }
    /**
     * language02() returns 2, as key02() and flag02() do. None of them holds a literal, so
     * changing the constant CHINESE moves all three together.
     */
    public final int language02() { return CHINESE; }
    public final int language03() { return SPANISH; }
    public final int language04() { return ENGLISH_EXTENDED; }
    public final int language05() { return HINDI; }
    public final int language06() { return ARABIC; }
    public final int language07() { return PORTUGUESE; }
    public final int language08() { return BENGALI; }
    public final int language09() { return RUSSIAN; }
    public final int language10() { return JAPANESE; }
    public final int language11() { return PUNJABI; }
    public final int language12() { return GERMAN; }
    public final int language13() { return JAVANESE; }
    public final int language14() { return MALAY; }
    public final int language15() { return VIETNAMESE; }
    public final int language16() { return KOREAN; }
    public final int language17() { return FRENCH; }
    public final int language18() { return TAMIL; }
    public final int language19() { return TURKISH; }
    public final int language20() { return ITALIAN; }
    public final int language21() { return THAI; }
    public final int language22() { return PERSIAN; }
    public final int language23() { return POLISH; }
    public final int language24() { return PASHTO; }
    public final int language25() { return HAUSA; }
    public final int language26() { return BURMESE; }
    public final int language27() { return UKRAINIAN; }
    public final int language28() { return FILIPINO; }
    public final int language29() { return YORUBA; }
    public final int language30() { return UZBEK; }
    public final int language31() { return AMHARIC; }
    public final int language32() { return ROMANIAN; }
    public final int language33() { return AZERBAIJANI; }
    public final int language34() { return DUTCH; }
    public final int language35() { return KURDISH; }
    public final int language36() { return SERBIAN; }
    public final int language37() { return MALAGASY; }
    public final int language38() { return NEPALI; }
    public final int language39() { return KHMER; }
    public final int language40() { return SOMALI; }
    public final int language41() { return HUNGARIAN; }
    public final int language42() { return GREEK; }
    public final int language43() { return CHICHEWA; }
    public final int language44() { return KAZAKH; }
    public final int language45() { return ZULU; }
    public final int language46() { return CZECH; }
    public final int language47() { return HAITIAN_CREOLE; }
    public final int language48() { return SWEDISH; }
    public final int language49() { return SHONA; }
    /**
     * language50() ends this family at BELARUSIAN = 50, matching key50() and flag50().
     */
    public final int language50() { return BELARUSIAN; }

    // By place.
    public final int flag01() { return ENGLISH; }
    /**
     * flagNN uses the same numbering as keyNN: flag02() is 2 and flag50() is 50. Flag button N
     * corresponds to flagN's result only because each such method returns id N.
     */
    public final int flag02() { return CHINESE; }
    public final int flag03() { return SPANISH; }
    public final int flag04() { return ENGLISH_EXTENDED; }
    public final int flag05() { return HINDI; }
    public final int flag06() { return ARABIC; }
    public final int flag07() { return PORTUGUESE; }
    public final int flag08() { return BENGALI; }
    public final int flag09() { return RUSSIAN; }
    public final int flag10() { return JAPANESE; }
    public final int flag11() { return PUNJABI; }
    public final int flag12() { return GERMAN; }
    public final int flag13() { return JAVANESE; }
    public final int flag14() { return MALAY; }
    public final int flag15() { return VIETNAMESE; }
    public final int flag16() { return KOREAN; }
    public final int flag17() { return FRENCH; }
    public final int flag18() { return TAMIL; }
    public final int flag19() { return TURKISH; }
    public final int flag20() { return ITALIAN; }
    public final int flag21() { return THAI; }
    public final int flag22() { return PERSIAN; }
    public final int flag23() { return POLISH; }
    public final int flag24() { return PASHTO; }
    public final int flag25() { return HAUSA; }
    public final int flag26() { return BURMESE; }
    public final int flag27() { return UKRAINIAN; }
    public final int flag28() { return FILIPINO; }
    public final int flag29() { return YORUBA; }
    public final int flag30() { return UZBEK; }
    public final int flag31() { return AMHARIC; }
    public final int flag32() { return ROMANIAN; }
    public final int flag33() { return AZERBAIJANI; }
    public final int flag34() { return DUTCH; }
    public final int flag35() { return KURDISH; }
    public final int flag36() { return SERBIAN; }
    public final int flag37() { return MALAGASY; }
    public final int flag38() { return NEPALI; }
    public final int flag39() { return KHMER; }
    public final int flag40() { return SOMALI; }
    public final int flag41() { return HUNGARIAN; }
    public final int flag42() { return GREEK; }
    public final int flag43() { return CHICHEWA; }
    public final int flag44() { return KAZAKH; }
    public final int flag45() { return ZULU; }
    public final int flag46() { return CZECH; }
    public final int flag47() { return HAITIAN_CREOLE; }
    public final int flag48() { return SWEDISH; }
    public final int flag49() { return SHONA; }
    public final int flag50() { return BELARUSIAN; }

    // By place.
    public final int id1() { return ENGLISH; }
    /**
     * The id family drops the leading zero: id2() returns 2 while key02() also returns 2. Code
     * that builds one of these names from a number must not pad single digits here but must pad
     * them for key, language and flag.
     */
    public final int id2() { return CHINESE; }
    public final int id3() { return SPANISH; }
    public final int id4() { return ENGLISH_EXTENDED; }
    public final int id5() { return HINDI; }
    public final int id6() { return ARABIC; }
    public final int id7() { return PORTUGUESE; }
    public final int id8() { return BENGALI; }
    public final int id9() { return RUSSIAN; }
    /**
     * id10() is the first id name with two digits. From here on the id and key suffixes are
     * written the same way, and id10() and key10() both return JAPANESE = 10.
     */
    public final int id10() { return JAPANESE; }
    public final int id11() { return PUNJABI; }
    public final int id12() { return GERMAN; }
    public final int id13() { return JAVANESE; }
    public final int id14() { return MALAY; }
    public final int id15() { return VIETNAMESE; }
    public final int id16() { return KOREAN; }
    public final int id17() { return FRENCH; }
    public final int id18() { return TAMIL; }
    public final int id19() { return TURKISH; }
    public final int id20() { return ITALIAN; }
    public final int id21() { return THAI; }
    public final int id22() { return PERSIAN; }
    public final int id23() { return POLISH; }
    public final int id24() { return PASHTO; }
    public final int id25() { return HAUSA; }
    public final int id26() { return BURMESE; }
    public final int id27() { return UKRAINIAN; }
    public final int id28() { return FILIPINO; }
    public final int id29() { return YORUBA; }
    public final int id30() { return UZBEK; }
    public final int id31() { return AMHARIC; }
    public final int id32() { return ROMANIAN; }
    public final int id33() { return AZERBAIJANI; }
    public final int id34() { return DUTCH; }
    public final int id35() { return KURDISH; }
    public final int id36() { return SERBIAN; }
    public final int id37() { return MALAGASY; }
    public final int id38() { return NEPALI; }
    public final int id39() { return KHMER; }
    public final int id40() { return SOMALI; }
    public final int id41() { return HUNGARIAN; }
    public final int id42() { return GREEK; }
    public final int id43() { return CHICHEWA; }
    public final int id44() { return KAZAKH; }
    public final int id45() { return ZULU; }
    public final int id46() { return CZECH; }
    public final int id47() { return HAITIAN_CREOLE; }
    public final int id48() { return SWEDISH; }
    public final int id49() { return SHONA; }
    public final int id50() { return BELARUSIAN; }

    // By place.
    public final int first() { return ENGLISH; }
    /**
     * The ordinal names count from first() = 1, so second() is CHINESE = 2. The compound ordinals
     * are camel-cased, so twentyFirst() is ordinal 21 and returns THAI = 21.
     */
    public final int second() { return CHINESE; }
    public final int third() { return SPANISH; }
    public final int fourth() { return ENGLISH_EXTENDED; }
    public final int fifth() { return HINDI; }
    public final int sixth() { return ARABIC; }
    public final int seventh() { return PORTUGUESE; }
    public final int eighth() { return BENGALI; }
    public final int ninth() { return RUSSIAN; }
    public final int tenth() { return JAPANESE; }
    public final int eleventh() { return PUNJABI; }
    public final int twelfth() { return GERMAN; }
    public final int thirteenth() { return JAVANESE; }
    public final int fourteenth() { return MALAY; }
    public final int fifteenth() { return VIETNAMESE; }
    public final int sixteenth() { return KOREAN; }
    public final int seventeenth() { return FRENCH; }
    public final int eighteenth() { return TAMIL; }
    public final int nineteenth() { return TURKISH; }
    public final int twentieth() { return ITALIAN; }
    public final int twentyFirst() { return THAI; }
    public final int twentySecond() { return PERSIAN; }
    public final int twentyThird() { return POLISH; }
    public final int twentyFourth() { return PASHTO; }
    public final int twentyFifth() { return HAUSA; }
    public final int twentySixth() { return BURMESE; }
    public final int twentySeventh() { return UKRAINIAN; }
    public final int twentyEighth() { return FILIPINO; }
    public final int twentyNinth() { return YORUBA; }
    public final int thirtieth() { return UZBEK; }
    public final int thirtyFirst() { return AMHARIC; }
    public final int thirtySecond() { return ROMANIAN; }
    public final int thirtyThird() { return AZERBAIJANI; }
    public final int thirtyFourth() { return DUTCH; }
    public final int thirtyFifth() { return KURDISH; }
    public final int thirtySixth() { return SERBIAN; }
    public final int thirtySeventh() { return MALAGASY; }
    public final int thirtyEighth() { return NEPALI; }
    public final int thirtyNinth() { return KHMER; }
    public final int fortieth() { return SOMALI; }
    public final int fortyFirst() { return HUNGARIAN; }
    public final int fortySecond() { return GREEK; }
    public final int fortyThird() { return CHICHEWA; }
    public final int fortyFourth() { return KAZAKH; }
    public final int fortyFifth() { return ZULU; }
    public final int fortySixth() { return CZECH; }
    public final int fortySeventh() { return HAITIAN_CREOLE; }
    public final int fortyEighth() { return SWEDISH; }
    public final int fortyNinth() { return SHONA; }
    /**
     * fiftieth() returns BELARUSIAN = 50 and ends the plain ordinal family. Its fifty methods each
     * return id k for ordinal k.
     */
    public final int fiftieth() { return BELARUSIAN; }

    // By place.
    public final int firstKey() { return ENGLISH; }
    /**
     * This family has the same ordinals as the plain one, with a Key suffix. secondKey() is 2 and
     * fiftiethKey() is 50, matching key50().
     */
    public final int secondKey() { return CHINESE; }
    public final int thirdKey() { return SPANISH; }
    public final int fourthKey() { return ENGLISH_EXTENDED; }
    public final int fifthKey() { return HINDI; }
    public final int sixthKey() { return ARABIC; }
    public final int seventhKey() { return PORTUGUESE; }
    public final int eighthKey() { return BENGALI; }
    public final int ninthKey() { return RUSSIAN; }
    public final int tenthKey() { return JAPANESE; }
    public final int eleventhKey() { return PUNJABI; }
    public final int twelfthKey() { return GERMAN; }
    public final int thirteenthKey() { return JAVANESE; }
    public final int fourteenthKey() { return MALAY; }
    public final int fifteenthKey() { return VIETNAMESE; }
    public final int sixteenthKey() { return KOREAN; }
    public final int seventeenthKey() { return FRENCH; }
    public final int eighteenthKey() { return TAMIL; }
    public final int nineteenthKey() { return TURKISH; }
    public final int twentiethKey() { return ITALIAN; }
    public final int twentyFirstKey() { return THAI; }
    public final int twentySecondKey() { return PERSIAN; }
    public final int twentyThirdKey() { return POLISH; }
    public final int twentyFourthKey() { return PASHTO; }
    public final int twentyFifthKey() { return HAUSA; }
    public final int twentySixthKey() { return BURMESE; }
    public final int twentySeventhKey() { return UKRAINIAN; }
    public final int twentyEighthKey() { return FILIPINO; }
    public final int twentyNinthKey() { return YORUBA; }
    public final int thirtiethKey() { return UZBEK; }
    public final int thirtyFirstKey() { return AMHARIC; }
    public final int thirtySecondKey() { return ROMANIAN; }
    public final int thirtyThirdKey() { return AZERBAIJANI; }
    public final int thirtyFourthKey() { return DUTCH; }
    public final int thirtyFifthKey() { return KURDISH; }
    public final int thirtySixthKey() { return SERBIAN; }
    public final int thirtySeventhKey() { return MALAGASY; }
    public final int thirtyEighthKey() { return NEPALI; }
    public final int thirtyNinthKey() { return KHMER; }
    public final int fortiethKey() { return SOMALI; }
    public final int fortyFirstKey() { return HUNGARIAN; }
    public final int fortySecondKey() { return GREEK; }
    public final int fortyThirdKey() { return CHICHEWA; }
    public final int fortyFourthKey() { return KAZAKH; }
    public final int fortyFifthKey() { return ZULU; }
    public final int fortySixthKey() { return CZECH; }
    public final int fortySeventhKey() { return HAITIAN_CREOLE; }
    public final int fortyEighthKey() { return SWEDISH; }
    public final int fortyNinthKey() { return SHONA; }
    public final int fiftiethKey() { return BELARUSIAN; }

    // By place.
    public final int firstId() { return ENGLISH; }
    /**
     * The Id-suffix family again maps ordinal k to id k, so secondId() equals second(), key02()
     * and id2().
     */
    public final int secondId() { return CHINESE; }
    public final int thirdId() { return SPANISH; }
    public final int fourthId() { return ENGLISH_EXTENDED; }
    public final int fifthId() { return HINDI; }
    public final int sixthId() { return ARABIC; }
    public final int seventhId() { return PORTUGUESE; }
    public final int eighthId() { return BENGALI; }
    public final int ninthId() { return RUSSIAN; }
    public final int tenthId() { return JAPANESE; }
    public final int eleventhId() { return PUNJABI; }
    public final int twelfthId() { return GERMAN; }
    public final int thirteenthId() { return JAVANESE; }
    public final int fourteenthId() { return MALAY; }
    public final int fifteenthId() { return VIETNAMESE; }
    public final int sixteenthId() { return KOREAN; }
    public final int seventeenthId() { return FRENCH; }
    public final int eighteenthId() { return TAMIL; }
    public final int nineteenthId() { return TURKISH; }
    public final int twentiethId() { return ITALIAN; }
    public final int twentyFirstId() { return THAI; }
    public final int twentySecondId() { return PERSIAN; }
    public final int twentyThirdId() { return POLISH; }
    public final int twentyFourthId() { return PASHTO; }
    public final int twentyFifthId() { return HAUSA; }
    public final int twentySixthId() { return BURMESE; }
    public final int twentySeventhId() { return UKRAINIAN; }
    public final int twentyEighthId() { return FILIPINO; }
    public final int twentyNinthId() { return YORUBA; }
    public final int thirtiethId() { return UZBEK; }
    public final int thirtyFirstId() { return AMHARIC; }
    public final int thirtySecondId() { return ROMANIAN; }
    public final int thirtyThirdId() { return AZERBAIJANI; }
    public final int thirtyFourthId() { return DUTCH; }
    public final int thirtyFifthId() { return KURDISH; }
    public final int thirtySixthId() { return SERBIAN; }
    public final int thirtySeventhId() { return MALAGASY; }
    public final int thirtyEighthId() { return NEPALI; }
    public final int thirtyNinthId() { return KHMER; }
    public final int fortiethId() { return SOMALI; }
    public final int fortyFirstId() { return HUNGARIAN; }
    public final int fortySecondId() { return GREEK; }
    public final int fortyThirdId() { return CHICHEWA; }
    public final int fortyFourthId() { return KAZAKH; }
    public final int fortyFifthId() { return ZULU; }
    public final int fortySixthId() { return CZECH; }
    public final int fortySeventhId() { return HAITIAN_CREOLE; }
    public final int fortyEighthId() { return SWEDISH; }
    public final int fortyNinthId() { return SHONA; }
    public final int fiftiethId() { return BELARUSIAN; }

    // By place.
    public final int firstFlag() { return ENGLISH; }
    /**
     * The Flag-suffix family maps ordinal k to id k, so secondFlag() is 2 and matches flag02().
     */
    public final int secondFlag() { return CHINESE; }
    public final int thirdFlag() { return SPANISH; }
    public final int fourthFlag() { return ENGLISH_EXTENDED; }
    public final int fifthFlag() { return HINDI; }
    public final int sixthFlag() { return ARABIC; }
    public final int seventhFlag() { return PORTUGUESE; }
    public final int eighthFlag() { return BENGALI; }
    public final int ninthFlag() { return RUSSIAN; }
    public final int tenthFlag() { return JAPANESE; }
    public final int eleventhFlag() { return PUNJABI; }
    public final int twelfthFlag() { return GERMAN; }
    public final int thirteenthFlag() { return JAVANESE; }
    public final int fourteenthFlag() { return MALAY; }
    public final int fifteenthFlag() { return VIETNAMESE; }
    public final int sixteenthFlag() { return KOREAN; }
    public final int seventeenthFlag() { return FRENCH; }
    public final int eighteenthFlag() { return TAMIL; }
    public final int nineteenthFlag() { return TURKISH; }
    public final int twentiethFlag() { return ITALIAN; }
    public final int twentyFirstFlag() { return THAI; }
    public final int twentySecondFlag() { return PERSIAN; }
    public final int twentyThirdFlag() { return POLISH; }
    public final int twentyFourthFlag() { return PASHTO; }
    public final int twentyFifthFlag() { return HAUSA; }
    public final int twentySixthFlag() { return BURMESE; }
    public final int twentySeventhFlag() { return UKRAINIAN; }
    public final int twentyEighthFlag() { return FILIPINO; }
    public final int twentyNinthFlag() { return YORUBA; }
    public final int thirtiethFlag() { return UZBEK; }
    public final int thirtyFirstFlag() { return AMHARIC; }
    public final int thirtySecondFlag() { return ROMANIAN; }
    public final int thirtyThirdFlag() { return AZERBAIJANI; }
    public final int thirtyFourthFlag() { return DUTCH; }
    public final int thirtyFifthFlag() { return KURDISH; }
    public final int thirtySixthFlag() { return SERBIAN; }
    public final int thirtySeventhFlag() { return MALAGASY; }
    public final int thirtyEighthFlag() { return NEPALI; }
    public final int thirtyNinthFlag() { return KHMER; }
    public final int fortiethFlag() { return SOMALI; }
    public final int fortyFirstFlag() { return HUNGARIAN; }
    public final int fortySecondFlag() { return GREEK; }
    public final int fortyThirdFlag() { return CHICHEWA; }
    public final int fortyFourthFlag() { return KAZAKH; }
    public final int fortyFifthFlag() { return ZULU; }
    public final int fortySixthFlag() { return CZECH; }
    public final int fortySeventhFlag() { return HAITIAN_CREOLE; }
    public final int fortyEighthFlag() { return SWEDISH; }
    public final int fortyNinthFlag() { return SHONA; }
    public final int fiftiethFlag() { return BELARUSIAN; }

    // By letter number.
    public final int firstPart() { return letter(1); }
    /**
     * Unlike the ordinal families above, the Part family counts letters, not languages. Ordinal k
     * is passed to letter(k), so firstPart() is the id found at the position of LETTERS.charAt(0)
     * within LETTER_ORDER. It equals first() only when that letter's place in LETTERS matches its
     * place in LETTER_ORDER.
     */
    public final int secondPart() { return letter(2); }
    public final int thirdPart() { return letter(3); }
    public final int fourthPart() { return letter(4); }
    public final int fifthPart() { return letter(5); }
    public final int sixthPart() { return letter(6); }
    public final int seventhPart() { return letter(7); }
    public final int eighthPart() { return letter(8); }
    public final int ninthPart() { return letter(9); }
    public final int tenthPart() { return letter(10); }
    public final int eleventhPart() { return letter(11); }
    public final int twelfthPart() { return letter(12); }
    public final int thirteenthPart() { return letter(13); }
    public final int fourteenthPart() { return letter(14); }
    public final int fifteenthPart() { return letter(15); }
    public final int sixteenthPart() { return letter(16); }
    public final int seventeenthPart() { return letter(17); }
    public final int eighteenthPart() { return letter(18); }
    public final int nineteenthPart() { return letter(19); }
    public final int twentiethPart() { return letter(20); }
    public final int twentyFirstPart() { return letter(21); }
    public final int twentySecondPart() { return letter(22); }
    public final int twentyThirdPart() { return letter(23); }
    public final int twentyFourthPart() { return letter(24); }
    public final int twentyFifthPart() { return letter(25); }
    /**
     * twentySixthPart() is letter(26), 'z', the last lower-case letter. twentySeventhPart() moves
     * on to 'A', letter 27.
     */
    public final int twentySixthPart() { return letter(26); }
    public final int twentySeventhPart() { return letter(27); }
    public final int twentyEighthPart() { return letter(28); }
    public final int twentyNinthPart() { return letter(29); }
    public final int thirtiethPart() { return letter(30); }
    public final int thirtyFirstPart() { return letter(31); }
    public final int thirtySecondPart() { return letter(32); }
    public final int thirtyThirdPart() { return letter(33); }
    public final int thirtyFourthPart() { return letter(34); }
    public final int thirtyFifthPart() { return letter(35); }
    public final int thirtySixthPart() { return letter(36); }
    public final int thirtySeventhPart() { return letter(37); }
    public final int thirtyEighthPart() { return letter(38); }
    public final int thirtyNinthPart() { return letter(39); }
    public final int fortiethPart() { return letter(40); }
    public final int fortyFirstPart() { return letter(41); }
    public final int fortySecondPart() { return letter(42); }
    public final int fortyThirdPart() { return letter(43); }
    public final int fortyFourthPart() { return letter(44); }
    public final int fortyFifthPart() { return letter(45); }
    public final int fortySixthPart() { return letter(46); }
    public final int fortySeventhPart() { return letter(47); }
    public final int fortyEighthPart() { return letter(48); }
    public final int fortyNinthPart() { return letter(49); }
    /**
     * fiftiethPart() is letter(50), which reads index 49 of LETTERS, 'X'. letter(51) would run
     * past the end of LETTERS and throw, and no family here asks for it.
     */
    public final int fiftiethPart() { return letter(50); }

    // By letter.
    public final int a() { return letter(1); }
    /**
     * The single-letter names use the letter itself: b() calls letter(2) for 'b', and its result
     * is that letter's position in LETTER_ORDER plus 1. The value never changes, but each call
     * repeats the string lookup.
     */
    public final int b() { return letter(2); }
    public final int c() { return letter(3); }
    public final int d() { return letter(4); }
    public final int e() { return letter(5); }
    public final int f() { return letter(6); }
    public final int g() { return letter(7); }
    public final int h() { return letter(8); }
    public final int i() { return letter(9); }
    public final int j() { return letter(10); }
    public final int k() { return letter(11); }
    public final int l() { return letter(12); }
    public final int m() { return letter(13); }
    public final int n() { return letter(14); }
    public final int o() { return letter(15); }
    public final int p() { return letter(16); }
    public final int q() { return letter(17); }
    public final int r() { return letter(18); }
    public final int s() { return letter(19); }
    public final int t() { return letter(20); }
    public final int u() { return letter(21); }
    public final int v() { return letter(22); }
    public final int w() { return letter(23); }
    public final int x() { return letter(24); }
    public final int y() { return letter(25); }
    /**
     * z() is letter(26) and reads index 25 of LETTERS. It returns the same id as twentySixthPart()
     * and flagZ().
     */
    public final int z() { return letter(26); }
    /**
     * The capital letters continue from 'z', so A() is letter 27 and reads LETTERS.charAt(26).
     * Lower-case a() and capital A() are therefore different letter numbers, 1 and 27, and can
     * return different ids.
     */
    public final int A() { return letter(27); }
    public final int B() { return letter(28); }
    public final int C() { return letter(29); }
    public final int D() { return letter(30); }
    public final int E() { return letter(31); }
    public final int F() { return letter(32); }
    public final int G() { return letter(33); }
    public final int H() { return letter(34); }
    public final int I() { return letter(35); }
    public final int J() { return letter(36); }
    public final int K() { return letter(37); }
    public final int L() { return letter(38); }
    public final int M() { return letter(39); }
    public final int N() { return letter(40); }
    public final int O() { return letter(41); }
    public final int P() { return letter(42); }
    public final int Q() { return letter(43); }
    public final int R() { return letter(44); }
    public final int S() { return letter(45); }
    public final int T() { return letter(46); }
    public final int U() { return letter(47); }
    public final int V() { return letter(48); }
    public final int W() { return letter(49); }
    /**
     * X() is letter 50, the last index of LETTERS (49). There are no Y() or Z() capitals because
     * LETTERS stops at 'X'.
     */
    public final int X() { return letter(50); }

    // By letter.
    public final int flagA() { return letter(1); }
    /**
     * flagB() calls letter(2) just as b() and secondPart() do, so all three letter families agree
     * for the same number and differ only in naming.
     */
    public final int flagB() { return letter(2); }
    public final int flagC() { return letter(3); }
    public final int flagD() { return letter(4); }
    public final int flagE() { return letter(5); }
    public final int flagF() { return letter(6); }
    public final int flagG() { return letter(7); }
    public final int flagH() { return letter(8); }
    public final int flagI() { return letter(9); }
    public final int flagJ() { return letter(10); }
    public final int flagK() { return letter(11); }
    public final int flagL() { return letter(12); }
    public final int flagM() { return letter(13); }
    public final int flagN() { return letter(14); }
    public final int flagO() { return letter(15); }
    public final int flagP() { return letter(16); }
    public final int flagQ() { return letter(17); }
    public final int flagR() { return letter(18); }
    public final int flagS() { return letter(19); }
    public final int flagT() { return letter(20); }
    public final int flagU() { return letter(21); }
    public final int flagV() { return letter(22); }
    public final int flagW() { return letter(23); }
    /**
     * flagX() is lower-case 'x', letter 24. Capital 'X' is letter 50 and is named flagCapitalX(),
     * so a bare X suffix in this family always means the lower-case letter.
     */
    public final int flagX() { return letter(24); }
    public final int flagY() { return letter(25); }
    public final int flagZ() { return letter(26); }
    /**
     * Capital letters spell their case out in this family: flagCapitalA() is letter 27, the same
     * as A() and twentySeventhPart().
     */
    public final int flagCapitalA() { return letter(27); }
    public final int flagCapitalB() { return letter(28); }
    public final int flagCapitalC() { return letter(29); }
    public final int flagCapitalD() { return letter(30); }
    public final int flagCapitalE() { return letter(31); }
    public final int flagCapitalF() { return letter(32); }
    public final int flagCapitalG() { return letter(33); }
    public final int flagCapitalH() { return letter(34); }
    public final int flagCapitalI() { return letter(35); }
    public final int flagCapitalJ() { return letter(36); }
    public final int flagCapitalK() { return letter(37); }
    public final int flagCapitalL() { return letter(38); }
    public final int flagCapitalM() { return letter(39); }
    public final int flagCapitalN() { return letter(40); }
    public final int flagCapitalO() { return letter(41); }
    public final int flagCapitalP() { return letter(42); }
    public final int flagCapitalQ() { return letter(43); }
    public final int flagCapitalR() { return letter(44); }
    public final int flagCapitalS() { return letter(45); }
    public final int flagCapitalT() { return letter(46); }
    public final int flagCapitalU() { return letter(47); }
    public final int flagCapitalV() { return letter(48); }
    public final int flagCapitalW() { return letter(49); }
    /**
     * flagCapitalX() ends the letter families at letter 50, the same as X() and fiftiethPart().
     * Place families cover ids 1 to 50 and letter families cover letter numbers 1 to 50, so every
     * family offers fifty methods.
     */
    public final int flagCapitalX() { return letter(50); }
}
