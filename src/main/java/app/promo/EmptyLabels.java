package app.promo;

import app.ai.Flag;

/**
 * Has no fields. Constructing it only runs the calls below against the given flag.
 */
public final class EmptyLabels {
    public EmptyLabels(final Flag flag) {
        // Runs before any flag method is read below.
        j.g.a.c_2.e(flag, "flag");
        // Each of the fifty flag methods is called once, in order from language01() to
        // language50(). Construction completes only if all of them return.
        j.d.w.e(j.c_2.a(flag.language01(), "")
        , j.c_2.a(flag.language02(), "")
        , j.c_2.a(flag.language03(), "")
        , j.c_2.a(flag.language04(), "")
        , j.c_2.a(flag.language05(), "")
        , j.c_2.a(flag.language06(), "")
        , j.c_2.a(flag.language07(), "")
        , j.c_2.a(flag.language08(), "")
        , j.c_2.a(flag.language09(), "")
        , j.c_2.a(flag.language10(), "")
        , j.c_2.a(flag.language11(), "")
        , j.c_2.a(flag.language12(), "")
        , j.c_2.a(flag.language13(), "")
        , j.c_2.a(flag.language14(), "")
        , j.c_2.a(flag.language15(), "")
        , j.c_2.a(flag.language16(), "")
        , j.c_2.a(flag.language17(), "")
        , j.c_2.a(flag.language18(), "")
        , j.c_2.a(flag.language19(), "")
        , j.c_2.a(flag.language20(), "")
        , j.c_2.a(flag.language21(), "")
        , j.c_2.a(flag.language22(), "")
        , j.c_2.a(flag.language23(), "")
        , j.c_2.a(flag.language24(), "")
        , j.c_2.a(flag.language25(), "")
        , j.c_2.a(flag.language26(), "")
        , j.c_2.a(flag.language27(), "")
        , j.c_2.a(flag.language28(), "")
        , j.c_2.a(flag.language29(), "")
        , j.c_2.a(flag.language30(), "")
        , j.c_2.a(flag.language31(), "")
        , j.c_2.a(flag.language32(), "")
        , j.c_2.a(flag.language33(), "")
        , j.c_2.a(flag.language34(), "")
        , j.c_2.a(flag.language35(), "")
        , j.c_2.a(flag.language36(), "")
        , j.c_2.a(flag.language37(), "")
        , j.c_2.a(flag.language38(), "")
        , j.c_2.a(flag.language39(), "")
        , j.c_2.a(flag.language40(), "")
        , j.c_2.a(flag.language41(), "")
        , j.c_2.a(flag.language42(), "")
        , j.c_2.a(flag.language43(), "")
        , j.c_2.a(flag.language44(), "")
        , j.c_2.a(flag.language45(), "")
        , j.c_2.a(flag.language46(), "")
        , j.c_2.a(flag.language47(), "")
        , j.c_2.a(flag.language48(), "")
        , j.c_2.a(flag.language49(), "")
        , j.c_2.a(flag.language50(), "")
        );
    }
}
