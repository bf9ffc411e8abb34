package app.ai.text;

import app.ai.Flag;
import j.d.w;

import java.util.Map;

/**
 * Localized labels for opening the creators' website, keyed by language flag.
 */
public final class CreatorsSiteStrings {

    /**
     * Keys are the ints the Flag getters return during construction, one entry per getter called
     * below. The map is filled once and never reassigned.
     */
    private final Map<Integer, String> labels;

    public CreatorsSiteStrings(Flag flag) {
        // This runs before any getter on flag is called below.
        j.g.a.c_2.e(flag, "flag");
        this.labels = w.e(
                j.c_2.a(flag.getEnglish(), "open the website of the creators"),
                j.c_2.a(flag.getChinese(), "打开创作者的网站"),
                j.c_2.a(flag.getSpanish(), "abrir el sitio web de los creadores"),
                j.c_2.a(flag.getEnglishAlt(), "open the creators website"),
                j.c_2.a(flag.getHindi(), "रचनाकारों की वेब साइट को खोलने के"),
                j.c_2.a(flag.getArabic(), "افتح موقع الويب الخاص بمنشئي المحتوى"),
                j.c_2.a(flag.getPortuguese(), "abrir o site dos criadores"),
                j.c_2.a(flag.getBengali(),
                        "\u09b8\u09cd\u09b0\u09b7\u09cd\u099f\u09be\u09a6\u09c7\u09b0 \u0993\u09af\u09bc\u09c7\u09ac\u09b8\u09be\u0987\u099f \u0996\u09c1\u09b2\u09c1\u09a8"),
                j.c_2.a(flag.getRussian(), "открыть сайт создателей"),
                j.c_2.a(flag.getJapanese(), "クリエイターのウェブサイトを開きます"),
                j.c_2.a(flag.getPunjabi(),
                        "\u0a38\u0a3f\u0a30\u0a1c\u0a23\u0a39\u0a3e\u0a30 \u0a26\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a16\u0a4b\u0a32\u0a4d\u0a39\u0a4b"),
                j.c_2.a(flag.getGerman(), "Öffnen Sie die Website der Ersteller"),
                j.c_2.a(flag.getJavanese(), "mbukak situs web sijining pencipta"),
                j.c_2.a(flag.getIndonesian(), "buka laman web pencipta"),
                j.c_2.a(flag.getVietnamese(), "mở trang web của những người sáng tạo"),
                j.c_2.a(flag.getKorean(), "제작자의 웹 사이트를 엽니 다"),
                j.c_2.a(flag.getFrench(), "ouvrir le site des créateurs"),
                j.c_2.a(flag.getTamil(), "படைப்பாளர்களின் வலைத்தளத்தைத் திறக்கவும்"),
                j.c_2.a(flag.getTurkish(), "içerik oluşturucuların web sitesini açın"),
                j.c_2.a(flag.getItalian(), "apri il sito web dei creatori"),
                j.c_2.a(flag.getThai(), "เปิดเว็บไซต์ของผู้สร้าง"),
                j.c_2.a(flag.getPersian(), "وب سایت سازندگان را باز کنید"),
                j.c_2.a(flag.getPolish(), "otwórz stronę internetową twórców"),
                j.c_2.a(flag.getPashto(),
                        "\u062f \u062c\u0648\u0693\u0648\u0646\u06a9\u064a \u0648\u06cc\u0628 \u067e\u0627 site\u0647 \u067e\u0631\u0627\u0646\u06cc\u0632\u0626"),
                j.c_2.a(flag.getHausa(), "bude gidan yanar gizon mahaliccin"),
                j.c_2.a(flag.getBurmese(),
                        "\u1016\u1014\u103a\u1010\u102e\u1038\u101e\u1030\u104f\u101d\u1000\u103a\u1018\u103a\u1006\u102d\u102f\u1000\u103a\u1000\u102d\u102f\u1016\u103d\u1004\u1037\u103a\u1015\u102b"),
                j.c_2.a(flag.getUkrainian(), "відкрити веб-сайт творців"),
                j.c_2.a(flag.getTagalog(), "buksan ang website ng tagalikha"),
                j.c_2.a(flag.getYoruba(), "ṣii oju opo wẹẹbu ti Eleda"),
                j.c_2.a(flag.getUzbek(), "ijodkorning veb-saytini oching"),
                j.c_2.a(flag.getAmharic(), "የፈጣሪውን ድር ጣቢያ ይክፈቱ"),
                j.c_2.a(flag.getRomanian(), "deschide site-ul web al creatorului"),
                j.c_2.a(flag.getAzerbaijani(), "yaradıcısının veb saytını açın"),
                j.c_2.a(flag.getDutch(), "open de website van de maker"),
                j.c_2.a(flag.getKurmanji(), "malpera malperê ya afirînerê vekin"),
                j.c_2.a(flag.getSerbian(), "отворите веб локацију креатора"),
                j.c_2.a(flag.getMalagasy(), "sokafy ny tranokalan'ireo mpamorona"),
                j.c_2.a(flag.getNepali(), "सिर्जनाकर्ताहरूको वेबसाइट खोल्नुहोस्"),
                j.c_2.a(flag.getKhmer(), "បើកគេហទំព័ររបស់អ្នកបង្កើត"),
                j.c_2.a(flag.getSomali(), "fur bogga shabakadda abuuraha"),
                j.c_2.a(flag.getHungarian(), "nyissa meg az alkotók weboldalát"),
                j.c_2.a(flag.getGreek(), "ανοίξτε τον ιστότοπο των δημιουργών"),
                j.c_2.a(flag.getChichewa(), "tsegulani tsamba la opanga"),
                j.c_2.a(flag.getKazakh(), "жасаушылардың сайтын ашыңыз"),
                j.c_2.a(flag.getZulu(), "vula isayithi labadali"),
                j.c_2.a(flag.getCzech(), "otevřete web tvůrců"),
                j.c_2.a(flag.getHaitian(), "louvri sit entènèt la nan créateur yo"),
                j.c_2.a(flag.getSwedish(), "Öppna skaparna webbplats"),
                j.c_2.a(flag.getShona(), "kuzarura Website of creators"),
                j.c_2.a(flag.getBelarusian(), "адкрыць вэб-сайт стваральнікаў"));
    }

    /**
     * The key must be an int returned by one of the Flag getters at construction. Map.get gives
     * null for any other key, and that null goes to j.g.a.c_2.c before the return. No default
     * label is chosen here.
     */
    public final String getLabel(int key) {
        String label = labels.get(key);
        j.g.a.c_2.c(label);
        return label;
    }
}
