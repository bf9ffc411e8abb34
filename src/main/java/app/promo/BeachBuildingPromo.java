package app.promo;

import app.ai.Flag;

/**
 * Final and without fields, so an instance keeps no state of its own. All of its work happens
 * once, inside the constructor, in the same way as the other two promos.
 */
public final class BeachBuildingPromo {

    /**
     * Java evaluates arguments from left to right. Building this promo therefore calls all fifty
     * accessors on the given flag exactly once, from k() through to f(). The accessor list and its
     * order match FastFoodPromo and PartyPromo. An accessor added or removed here has to be
     * handled the same way in both of those classes, or the three lists diverge.
     */
    public BeachBuildingPromo (final Flag flag) {
        // This call runs before any accessor is touched, and the second argument is the
        // parameter's name spelled as a string. The fifty pairs below share one identical message,
        // so changing its wording means editing every copy. A copy that is missed leaves that
        // accessor paired with different text. The message has a single "\n" break, so it spans
        // two lines, one fewer than the other two promos.
        j.g.a.c_2.e(flag, "flag");
        // Pairs every value of the flag with this promo's text.
        j.d.w.e(j.c_2.a(flag.k(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.i(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.N(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.l(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.s(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.c(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.g(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.e(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.T(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.x(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.H(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.o(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.t(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.B(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.V(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.z(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.n(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.O(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.R(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.w(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.Q(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.u(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.J(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.a(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.F(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.C(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.S(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.I(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.G(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.U(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.m(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.K(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.d(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.E(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.v(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.L(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.A(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.D(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.h(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.M(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.r(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.p(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.W(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.y(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.b(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.j(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.q(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.P(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.X(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."),
                j.c_2.a(flag.f(), "Hey! Our company erects buildings on the beach.\nWe are responsible for inspection and management."));
    }
}
