/*
 * Maps each language code read from a Flag to a label for a link or action that opens the
 * creators' website, and returns one label per code. The constructor reads every Flag getter once
 * and stores code-to-text pairs. getLabel does a single lookup in that stored map and fails
 * instead of yielding null for an unknown code. Construction must finish before lookup, and the
 * two methods share nothing but the map.
 */
package app.ai.text;

import app.ai.Flag;
import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Localized labels for opening the creators' website, keyed by language flag.
 */
public final class CreatorsSiteStrings {

    /**
     * Holds one entry per distinct code read from the Flag; a label is stored exactly as it will
     * be returned.
     */
    private final Map<Integer, String> labels;

    /**
     * The Flag is used only here, to produce keys; later changes to what its getters return do not
     * reach this table.
     */
    public CreatorsSiteStrings(Flag flag) {
        // A null flag is rejected immediately with an exception naming "flag", so no partial map
        // is ever built.
        Intrinsics.checkNotNullParameter(flag, "flag");
        this.labels = MapsKt.mapOf(
                TuplesKt.to(flag.getEnglish(), "open the website of the creators"),
                TuplesKt.to(flag.getChinese(), "打开创作者的网站"),
                TuplesKt.to(flag.getSpanish(), "abrir el sitio web de los creadores"),
                TuplesKt.to(flag.getEnglishAlt(), "open the creators website"),
                TuplesKt.to(flag.getHindi(), "रचनाकारों की वेब साइट को खोलने के"),
                TuplesKt.to(flag.getArabic(), "افتح موقع الويب الخاص بمنشئي المحتوى"),
                TuplesKt.to(flag.getPortuguese(), "abrir o site dos criadores"),
                TuplesKt.to(flag.getBengali(),
                        "\u09b8\u09cd\u09b0\u09b7\u09cd\u099f\u09be\u09a6\u09c7\u09b0 \u0993\u09af\u09bc\u09c7\u09ac\u09b8\u09be\u0987\u099f \u0996\u09c1\u09b2\u09c1\u09a8"),
                TuplesKt.to(flag.getRussian(), "открыть сайт создателей"),
                TuplesKt.to(flag.getJapanese(), "クリエイターのウェブサイトを開きます"),
                TuplesKt.to(flag.getPunjabi(),
                        "\u0a38\u0a3f\u0a30\u0a1c\u0a23\u0a39\u0a3e\u0a30 \u0a26\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a16\u0a4b\u0a32\u0a4d\u0a39\u0a4b"),
                TuplesKt.to(flag.getGerman(), "Öffnen Sie die Website der Ersteller"),
                TuplesKt.to(flag.getJavanese(), "mbukak situs web sijining pencipta"),
                TuplesKt.to(flag.getIndonesian(), "buka laman web pencipta"),
                TuplesKt.to(flag.getVietnamese(), "mở trang web của những người sáng tạo"),
                TuplesKt.to(flag.getKorean(), "제작자의 웹 사이트를 엽니 다"),
                TuplesKt.to(flag.getFrench(), "ouvrir le site des créateurs"),
                TuplesKt.to(flag.getTamil(), "படைப்பாளர்களின் வலைத்தளத்தைத் திறக்கவும்"),
                TuplesKt.to(flag.getTurkish(), "içerik oluşturucuların web sitesini açın"),
                TuplesKt.to(flag.getItalian(), "apri il sito web dei creatori"),
                TuplesKt.to(flag.getThai(), "เปิดเว็บไซต์ของผู้สร้าง"),
                TuplesKt.to(flag.getPersian(), "وب سایت سازندگان را باز کنید"),
                TuplesKt.to(flag.getPolish(), "otwórz stronę internetową twórców"),
                TuplesKt.to(flag.getPashto(),
                        "\u062f \u062c\u0648\u0693\u0648\u0646\u06a9\u064a \u0648\u06cc\u0628 \u067e\u0627 site\u0647 \u067e\u0631\u0627\u0646\u06cc\u0632\u0626"),
                TuplesKt.to(flag.getHausa(), "bude gidan yanar gizon mahaliccin"),
                TuplesKt.to(flag.getBurmese(),
                        "\u1016\u1014\u103a\u1010\u102e\u1038\u101e\u1030\u104f\u101d\u1000\u103a\u1018\u103a\u1006\u102d\u102f\u1000\u103a\u1000\u102d\u102f\u1016\u103d\u1004\u1037\u103a\u1015\u102b"),
                TuplesKt.to(flag.getUkrainian(), "відкрити веб-сайт творців"),
                TuplesKt.to(flag.getTagalog(), "buksan ang website ng tagalikha"),
                TuplesKt.to(flag.getYoruba(), "ṣii oju opo wẹẹbu ti Eleda"),
                TuplesKt.to(flag.getUzbek(), "ijodkorning veb-saytini oching"),
                TuplesKt.to(flag.getAmharic(), "የፈጣሪውን ድር ጣቢያ ይክፈቱ"),
                TuplesKt.to(flag.getRomanian(), "deschide site-ul web al creatorului"),
                TuplesKt.to(flag.getAzerbaijani(), "yaradıcısının veb saytını açın"),
                TuplesKt.to(flag.getDutch(), "open de website van de maker"),
                TuplesKt.to(flag.getKurmanji(), "malpera malperê ya afirînerê vekin"),
                TuplesKt.to(flag.getSerbian(), "отворите веб локацију креатора"),
                TuplesKt.to(flag.getMalagasy(), "sokafy ny tranokalan'ireo mpamorona"),
                TuplesKt.to(flag.getNepali(), "सिर्जनाकर्ताहरूको वेबसाइट खोल्नुहोस्"),
                TuplesKt.to(flag.getKhmer(), "បើកគេហទំព័ររបស់អ្នកបង្កើត"),
                TuplesKt.to(flag.getSomali(), "fur bogga shabakadda abuuraha"),
                TuplesKt.to(flag.getHungarian(), "nyissa meg az alkotók weboldalát"),
                TuplesKt.to(flag.getGreek(), "ανοίξτε τον ιστότοπο των δημιουργών"),
                TuplesKt.to(flag.getChichewa(), "tsegulani tsamba la opanga"),
                TuplesKt.to(flag.getKazakh(), "жасаушылардың сайтын ашыңыз"),
                TuplesKt.to(flag.getZulu(), "vula isayithi labadali"),
                TuplesKt.to(flag.getCzech(), "otevřete web tvůrců"),
                TuplesKt.to(flag.getHaitian(), "louvri sit entènèt la nan créateur yo"),
                TuplesKt.to(flag.getSwedish(), "Öppna skaparna webbplats"),
                TuplesKt.to(flag.getShona(), "kuzarura Website of creators"),
                TuplesKt.to(flag.getBelarusian(), "адкрыць вэб-сайт стваральнікаў"));
    }

    /**
     * The key must be an int returned by one of the Flag getters at construction. Map.get gives
     * null for any other key, and that null goes to Intrinsics.checkNotNull before the return. No default
     * label is chosen here.
     */
    public final String getLabel(int key) {
        // The lookup matches on the Integer's value. If getGerman() had returned 11 at
        // construction, getLabel(11) retrieves the German label stored with it.
        String label = labels.get(key);
        // An absent code becomes a thrown NullPointerException here, so the method's String result
        // is never null.
        Intrinsics.checkNotNull(label);
        // Returns the stored String itself, with no copy or formatting applied.
        return label;
    }
}
