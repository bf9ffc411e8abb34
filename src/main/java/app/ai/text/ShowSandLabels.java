/*
 * Looks up a fixed per-language caption for a sand display option. The constructor asks the given
 * Flag for fifty language codes and pairs each code with one caption in a read-only map. getLabel
 * later returns the caption stored under a requested code. The map is built once and never changes
 * afterwards, so a lookup succeeds only for a code that the same Flag returned while the object
 * was being built.
 */
package app.ai.text;

import app.ai.Flag;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one immutable table per instance, so separate instances built from Flags that return
 * different codes answer to different keys.
 */
public final class ShowSandLabels {
    /**
     * The int argument is boxed to an Integer key. For example, if flag.language03() returned 7 at
     * construction, getLabel(7) yields "muestra la arena". A code that is not a key makes get
     * return null, and the check below then throws rather than handing null to the caller.
     */
    public final String getLabel(final int language) {
        final String _return;
        final String label = labels.get(language);
        Intrinsics.checkNotNull(label);//not nullable Map.get
        _return = label;
        return _return;
    }
    /**
     * Calls every languageNN() method once, from 01 through 50, while building the pairs, so any
     * cost or failure in those calls happens here and not at lookup time.
     */
    public ShowSandLabels(final Flag flag) {
        final Map<Integer, String> _map;
        // A null Flag throws here, naming the parameter "flag", before any language method is
        // called.
        Intrinsics.checkNotNullParameter(flag, "flag");
        // mapOf keeps the pairs in the listed order. If two languageNN() calls return the same
        // code, the later pair overwrites the earlier one, so the map can hold fewer than fifty
        // entries and the earlier caption can no longer be reached.
        _map = MapsKt.mapOf(TuplesKt.to(flag.language01(), "show the sand")
        , TuplesKt.to(flag.language02(), "展示沙子")
        , TuplesKt.to(flag.language03(), "muestra la arena")
        , TuplesKt.to(flag.language04(), "display tiled sand texture")
        , TuplesKt.to(flag.language05(), "रेत दिखाओ")
        , TuplesKt.to(flag.language06(), "تظهر الرمال")
        , TuplesKt.to(flag.language07(), "mostra a areia")
        , TuplesKt.to(flag.language08(), "বালি দেখান")
        , TuplesKt.to(flag.language09(), "отображать плиточную текстуру песка")
        , TuplesKt.to(flag.language10(), "砂を見せる")
        , TuplesKt.to(flag.language11(), "ਰੇਤ ਦਿਖਾਓ")
        , TuplesKt.to(flag.language12(), "zeige den Sand")
        , TuplesKt.to(flag.language13(), "nuduhake pasir")
        , TuplesKt.to(flag.language14(), "tunjukkan pasir")
        , TuplesKt.to(flag.language15(), "cho thấy cát")
        , TuplesKt.to(flag.language16(), "모래를 보여")
        , TuplesKt.to(flag.language17(), "montrer le sable")
        , TuplesKt.to(flag.language18(), "மணலைக் காட்டு")
        , TuplesKt.to(flag.language19(), "kumu göster")
        , TuplesKt.to(flag.language20(), "mostra la sabbia")
        , TuplesKt.to(flag.language21(), "ทราย")
        , TuplesKt.to(flag.language22(), "نشان دادن ماسه")
        , TuplesKt.to(flag.language23(), "pokaż piasek")
        , TuplesKt.to(flag.language24(), "\u0634\u06ab\u0647 \u0648\u069a\u06cc\u0647")
        , TuplesKt.to(flag.language25(), "yashi")
        , TuplesKt.to(flag.language26(), "သဲပြပါ")
        , TuplesKt.to(flag.language27(), "покажіть пісок")
        , TuplesKt.to(flag.language28(), "ipakita ang buhangin")
        , TuplesKt.to(flag.language29(), "fi iyanrin han")
        , TuplesKt.to(flag.language30(), "qumni ko'rsating")
        , TuplesKt.to(flag.language31(), "አሸዋውን አሳይ")
        , TuplesKt.to(flag.language32(), "arata nisipul")
        , TuplesKt.to(flag.language33(), "qumu göstər")
        , TuplesKt.to(flag.language34(), "toon het zand")
        , TuplesKt.to(flag.language35(), "sandê nîşan bide")
        , TuplesKt.to(flag.language36(), "покажи песак")
        , TuplesKt.to(flag.language37(), "asehoy ny fasika")
        , TuplesKt.to(flag.language38(), "बालुवा देखाउनुहोस्")
        , TuplesKt.to(flag.language39(), "បង្ហាញខ្សាច់")
        , TuplesKt.to(flag.language40(), "tuso cammuudda")
        , TuplesKt.to(flag.language41(), "mutasd meg a homokot")
        , TuplesKt.to(flag.language42(), "δείξε την άμμο")
        , TuplesKt.to(flag.language43(), "mchenga")
        , TuplesKt.to(flag.language44(), "құмды көрсету")
        , TuplesKt.to(flag.language45(), "khombisa isihlabathi")
        , TuplesKt.to(flag.language46(), "ukázat písek")
        , TuplesKt.to(flag.language47(), "montre sab la")
        , TuplesKt.to(flag.language48(), "visa sanden")
        , TuplesKt.to(flag.language49(), "ratidza jecha")
        , TuplesKt.to(flag.language50(), "паказаць пясок")
        );
        // Assigned exactly once, after the whole map is built, so getLabel never sees a partly
        // filled table.
        labels = _map;
    }
    /**
     * Written only by the constructor and read only by getLabel.
     */
    private final Map<Integer, String> labels;
}
