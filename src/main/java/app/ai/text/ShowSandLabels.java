package app.ai.text;

import app.ai.Flag;

import java.util.Map;

/**
 * Holds one fixed label per language key. The keys are the values flag.language01() through
 * flag.language50() return during construction.
 */
public final class ShowSandLabels {
    /**
     * language is boxed and used as a map key. It has to equal one of the fifty values the flag
     * methods returned when this object was built.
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
     * Every one of the fifty flag methods is read once, here and nowhere else. Later changes to
     * what flag returns do not reach labels.
     */
    public ShowSandLabels(final Flag flag) {
        final Map<Integer, String> _map;
        j.g.a.c_2.e(flag, "flag");
        // Java evaluates arguments left to right, so language01() through language50() are called
        // in that order, each exactly once.
        _map = j.d.w.e(j.c_2.a(flag.language01(), "show the sand")
        , j.c_2.a(flag.language02(), "展示沙子")
        , j.c_2.a(flag.language03(), "muestra la arena")
        , j.c_2.a(flag.language04(), "display tiled sand texture")
        , j.c_2.a(flag.language05(), "रेत दिखाओ")
        , j.c_2.a(flag.language06(), "تظهر الرمال")
        , j.c_2.a(flag.language07(), "mostra a areia")
        , j.c_2.a(flag.language08(), "বালি দেখান")
        , j.c_2.a(flag.language09(), "отображать плиточную текстуру песка")
        , j.c_2.a(flag.language10(), "砂を見せる")
        , j.c_2.a(flag.language11(), "ਰੇਤ ਦਿਖਾਓ")
        , j.c_2.a(flag.language12(), "zeige den Sand")
        , j.c_2.a(flag.language13(), "nuduhake pasir")
        , j.c_2.a(flag.language14(), "tunjukkan pasir")
        , j.c_2.a(flag.language15(), "cho thấy cát")
        , j.c_2.a(flag.language16(), "모래를 보여")
        , j.c_2.a(flag.language17(), "montrer le sable")
        , j.c_2.a(flag.language18(), "மணலைக் காட்டு")
        , j.c_2.a(flag.language19(), "kumu göster")
        , j.c_2.a(flag.language20(), "mostra la sabbia")
        , j.c_2.a(flag.language21(), "ทราย")
        , j.c_2.a(flag.language22(), "نشان دادن ماسه")
        , j.c_2.a(flag.language23(), "pokaż piasek")
        , j.c_2.a(flag.language24(), "\u0634\u06ab\u0647 \u0648\u069a\u06cc\u0647")
        , j.c_2.a(flag.language25(), "yashi")
        , j.c_2.a(flag.language26(), "သဲပြပါ")
        , j.c_2.a(flag.language27(), "покажіть пісок")
        , j.c_2.a(flag.language28(), "ipakita ang buhangin")
        , j.c_2.a(flag.language29(), "fi iyanrin han")
        , j.c_2.a(flag.language30(), "qumni ko'rsating")
        , j.c_2.a(flag.language31(), "አሸዋውን አሳይ")
        , j.c_2.a(flag.language32(), "arata nisipul")
        , j.c_2.a(flag.language33(), "qumu göstər")
        , j.c_2.a(flag.language34(), "toon het zand")
        , j.c_2.a(flag.language35(), "sandê nîşan bide")
        , j.c_2.a(flag.language36(), "покажи песак")
        , j.c_2.a(flag.language37(), "asehoy ny fasika")
        , j.c_2.a(flag.language38(), "बालुवा देखाउनुहोस्")
        , j.c_2.a(flag.language39(), "បង្ហាញខ្សាច់")
        , j.c_2.a(flag.language40(), "tuso cammuudda")
        , j.c_2.a(flag.language41(), "mutasd meg a homokot")
        , j.c_2.a(flag.language42(), "δείξε την άμμο")
        , j.c_2.a(flag.language43(), "mchenga")
        , j.c_2.a(flag.language44(), "құмды көрсету")
        , j.c_2.a(flag.language45(), "khombisa isihlabathi")
        , j.c_2.a(flag.language46(), "ukázat písek")
        , j.c_2.a(flag.language47(), "montre sab la")
        , j.c_2.a(flag.language48(), "visa sanden")
        , j.c_2.a(flag.language49(), "ratidza jecha")
        , j.c_2.a(flag.language50(), "паказаць пясок")
        );
        labels = _map;
    }
    /**
     * Assigned only in the constructor and never replaced afterwards.
     */
    private final Map<Integer, String> labels;
}
