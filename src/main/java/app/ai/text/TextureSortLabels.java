/*
 * Maps language codes to a caption for a texture ordering option. Construction takes fifty codes
 * from a Flag and pairs each with a fixed string in a read-only map. getLabel then answers lookups
 * against that map and fails loudly for any code that is not a key. Two codes may share the same
 * text, as the first and twenty-sixth entries do, because only the keys need to differ.
 */
package app.ai.text;

import app.ai.Flag;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances share no state; each keeps its own map, filled from the codes of the Flag it was
 * given.
 */
public final class TextureSortLabels {
    /**
     * Looks up the boxed code with Integer equality. If flag.language02() returned 2 when the
     * object was built, getLabel(2) returns "Z轴排序". For a code the Flag never returned, get gives
     * null and the following check throws, so callers must draw their argument from the same
     * Flag's language methods.
     */
    public final String getLabel(final int language) {
        final String _return;
        final String label = labels.get(language);
        Intrinsics.checkNotNull(label);//not nullable Map.get
        _return = label;
        return _return;
    }
    /**
     * The fifty language calls run in order from 01 to 50 inside the argument list, so every one
     * of them happens during construction, even if only one label is ever requested.
     */
    public TextureSortLabels(final Flag flag) {
        final Map<Integer, String> _map;
        // Rejects a null Flag up front, so no language method is called on null and the exception
        // names "flag".
        Intrinsics.checkNotNullParameter(flag, "flag");
        // When several codes are equal, mapOf keeps the value of the last pair that has that code.
        // A repeated code therefore silently replaces the caption listed earlier and shrinks the
        // map below fifty entries.
        _map = MapsKt.mapOf(TuplesKt.to(flag.language01(), "texture sorting")
        , TuplesKt.to(flag.language02(), "Z轴排序")
        , TuplesKt.to(flag.language03(), "clasificación de texturas")
        , TuplesKt.to(flag.language04(), "sort textures z-axis ordering")
        , TuplesKt.to(flag.language05(), "बनावट छँटाई")
        , TuplesKt.to(flag.language06(), "فرز القوام")
        , TuplesKt.to(flag.language07(), "classificação de texturas")
        , TuplesKt.to(flag.language08(), "টেক্সচার বাছাই")
        , TuplesKt.to(flag.language09(), "сортировка текстур по оси Z")
        , TuplesKt.to(flag.language10(), "テクスチャの並べ替え")
        , TuplesKt.to(flag.language11(), "ਗਠਤ ਲੜੀਬੱਧ")
        , TuplesKt.to(flag.language12(), "Texturen sortieren")
        , TuplesKt.to(flag.language13(), "ngurutake tekstur")
        , TuplesKt.to(flag.language14(), "tekstur sorting")
        , TuplesKt.to(flag.language15(), "kết cấu phân loại")
        , TuplesKt.to(flag.language16(), "텍스처 정렬")
        , TuplesKt.to(flag.language17(), "tri de texture")
        , TuplesKt.to(flag.language18(), "அமைப்பு வரிசையாக்கம்")
        , TuplesKt.to(flag.language19(), "ekran doku sıralama")
        , TuplesKt.to(flag.language20(), "ordinamento")
        , TuplesKt.to(flag.language21(), "การเรียงลำดับพื้นผิว")
        , TuplesKt.to(flag.language22(), "\u0645\u0631\u062a\u0628 \u0643\u0631\u062f\u0646")
        , TuplesKt.to(flag.language23(), "sortowanie tekstur")
        , TuplesKt.to(flag.language24(), "\u0689\u0644\u0628\u0646\u062f\u064a")
        , TuplesKt.to(flag.language25(), "rarrabuwa")
        , TuplesKt.to(flag.language26(), "texture sorting")
        , TuplesKt.to(flag.language27(), "сортування текстури")
        , TuplesKt.to(flag.language28(), "pag-uuri ng texture")
        , TuplesKt.to(flag.language29(), "z-ipo awoara")
        , TuplesKt.to(flag.language30(), "to'qimalarining Tartiblash")
        , TuplesKt.to(flag.language31(), "ሸካራነት መደርደር")
        , TuplesKt.to(flag.language32(), "sortarea texturii")
        , TuplesKt.to(flag.language33(), "çeşidləmə")
        , TuplesKt.to(flag.language34(), "textuur sorteren")
        , TuplesKt.to(flag.language35(), "sorting nîgarê")
        , TuplesKt.to(flag.language36(), "текстура сортирање")
        , TuplesKt.to(flag.language37(), "fanasokajiana")
        , TuplesKt.to(flag.language38(), "बनावट क्रमबद्धमा")
        , TuplesKt.to(flag.language39(), "ការតម្រៀបវាយនភាព")
        , TuplesKt.to(flag.language40(), "kala soocida texture")
        , TuplesKt.to(flag.language41(), "textúra válogatás")
        , TuplesKt.to(flag.language42(), "διαλογή υφής")
        , TuplesKt.to(flag.language43(), "kusanja")
        , TuplesKt.to(flag.language44(), "текстураны сұрыптау")
        , TuplesKt.to(flag.language45(), "ekuhlungeni")
        , TuplesKt.to(flag.language46(), "třídění textur")
        , TuplesKt.to(flag.language47(), "klasman teksti")
        , TuplesKt.to(flag.language48(), "textur sortering")
        , TuplesKt.to(flag.language49(), "z-axis kurongedza")
        , TuplesKt.to(flag.language50(), "сартаванне тэкстуры")
        );
        // The field receives the finished map in one assignment, after all fifty pairs have been
        // evaluated.
        labels = _map;
    }
    /**
     * Final and private: filled only in the constructor, then read only by getLabel.
     */
    private final Map<Integer, String> labels;
}
