package app.ai.text;

import app.ai.Flag;

import java.util.Map;

/**
 * Holds one fixed label per language key. The keys are the values flag.language01() through
 * flag.language50() return while this object is constructed.
 */
public final class TextureSortLabels {
    /**
     * language is boxed and used as a map key. It has to equal one of the fifty values the flag
     * methods returned at construction.
     */
    public final String getLabel(final int language) {
        final String _return;
        final String label = labels.get(language);
        // label is null here when language matches none of those keys, because Map.get returns
        // null for an absent key.
        j.g.a.c_2.c(label);//not nullable Map.get
        _return = label;
        return _return;
    }
    /**
     * The fifty flag methods are read only here, so the key set is fixed from this point on.
     */
    public TextureSortLabels(final Flag flag) {
        final Map<Integer, String> _map;
        j.g.a.c_2.e(flag, "flag");
        // Arguments run left to right, so language01() through language50() are each called once,
        // in that order. Entries 01 and 26 hold the same text.
        _map = j.d.w.e(j.c_2.a(flag.language01(), "texture sorting")
        , j.c_2.a(flag.language02(), "Z轴排序")
        , j.c_2.a(flag.language03(), "clasificación de texturas")
        , j.c_2.a(flag.language04(), "sort textures z-axis ordering")
        , j.c_2.a(flag.language05(), "बनावट छँटाई")
        , j.c_2.a(flag.language06(), "فرز القوام")
        , j.c_2.a(flag.language07(), "classificação de texturas")
        , j.c_2.a(flag.language08(), "টেক্সচার বাছাই")
        , j.c_2.a(flag.language09(), "сортировка текстур по оси Z")
        , j.c_2.a(flag.language10(), "テクスチャの並べ替え")
        , j.c_2.a(flag.language11(), "ਗਠਤ ਲੜੀਬੱਧ")
        , j.c_2.a(flag.language12(), "Texturen sortieren")
        , j.c_2.a(flag.language13(), "ngurutake tekstur")
        , j.c_2.a(flag.language14(), "tekstur sorting")
        , j.c_2.a(flag.language15(), "kết cấu phân loại")
        , j.c_2.a(flag.language16(), "텍스처 정렬")
        , j.c_2.a(flag.language17(), "tri de texture")
        , j.c_2.a(flag.language18(), "அமைப்பு வரிசையாக்கம்")
        , j.c_2.a(flag.language19(), "ekran doku sıralama")
        , j.c_2.a(flag.language20(), "ordinamento")
        , j.c_2.a(flag.language21(), "การเรียงลำดับพื้นผิว")
        , j.c_2.a(flag.language22(), "\u0645\u0631\u062a\u0628 \u0643\u0631\u062f\u0646")
        , j.c_2.a(flag.language23(), "sortowanie tekstur")
        , j.c_2.a(flag.language24(), "\u0689\u0644\u0628\u0646\u062f\u064a")
        , j.c_2.a(flag.language25(), "rarrabuwa")
        , j.c_2.a(flag.language26(), "texture sorting")
        , j.c_2.a(flag.language27(), "сортування текстури")
        , j.c_2.a(flag.language28(), "pag-uuri ng texture")
        , j.c_2.a(flag.language29(), "z-ipo awoara")
        , j.c_2.a(flag.language30(), "to'qimalarining Tartiblash")
        , j.c_2.a(flag.language31(), "ሸካራነት መደርደር")
        , j.c_2.a(flag.language32(), "sortarea texturii")
        , j.c_2.a(flag.language33(), "çeşidləmə")
        , j.c_2.a(flag.language34(), "textuur sorteren")
        , j.c_2.a(flag.language35(), "sorting nîgarê")
        , j.c_2.a(flag.language36(), "текстура сортирање")
        , j.c_2.a(flag.language37(), "fanasokajiana")
        , j.c_2.a(flag.language38(), "बनावट क्रमबद्धमा")
        , j.c_2.a(flag.language39(), "ការតម្រៀបវាយនភាព")
        , j.c_2.a(flag.language40(), "kala soocida texture")
        , j.c_2.a(flag.language41(), "textúra válogatás")
        , j.c_2.a(flag.language42(), "διαλογή υφής")
        , j.c_2.a(flag.language43(), "kusanja")
        , j.c_2.a(flag.language44(), "текстураны сұрыптау")
        , j.c_2.a(flag.language45(), "ekuhlungeni")
        , j.c_2.a(flag.language46(), "třídění textur")
        , j.c_2.a(flag.language47(), "klasman teksti")
        , j.c_2.a(flag.language48(), "textur sortering")
        , j.c_2.a(flag.language49(), "z-axis kurongedza")
        , j.c_2.a(flag.language50(), "сартаванне тэкстуры")
        );
        labels = _map;
    }
    /**
     * Assigned only in the constructor and never replaced afterwards.
     */
    private final Map<Integer, String> labels;
}
