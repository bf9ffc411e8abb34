/*
 * Tests the two AI data classes a match reads. AiSettings turns entered percentages into balances
 * and cumulative threshold arrays; these are read by reflection and checked against draws from the
 * evaluate methods, before and after a toMap and loadFromMap round trip. SkillManager's point
 * moves must keep the total and respect the per-skill and pool caps. Its stats, storage and click
 * spending are checked as well.
 */
package app.bot;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.utils.Array;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The rules of the AI data a match draws from: AiSettings' derived settings and SkillManager's points. */
class AiDataRulesTest {

    private static Array<Float> five(float... values) {
        Array<Float> array = new Array<>();
        for (float value : values) {
            array.add(value);
        }
        return array;
    }

    /** The derived settings the evaluate methods read. */
    private static AiSettings2 derived(AiSettings ai) throws ReflectiveOperationException {
        // The derived settings sit in a private field, so the test reads them by reflection, and
        // renaming that field breaks these tests.
        java.lang.reflect.Field field = AiSettings.class.getDeclaredField("settings");
        field.setAccessible(true);
        return (AiSettings2) field.get(ai);
    }

    private static void assertThresholds(Array<Float> actual, float... expected) {
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], actual.get(i), 1e-5, "threshold " + i + " of " + actual);
        }
    }

    /** Serve: 75 % type, style 100 %, target master 0 at 70 % of 70/50/0/50/0, place off; receive master 3;
     *  attack: type off, style 0 %, target no master; block: master 2 at 100 %. */
    private static AiSettings2 entered() {
        // Serve target, worked: master 0 keeps 0.7, and the remaining 0.3 is split over weights
        // 50/0/50/0 as 0.15/0/0.15/0, giving 0.7, 0.85, 0.85, 1, 1. Attack target with no master
        // takes the weights alone, so 20/20/20/40/0 of 100 sums to 0.2, 0.4, 0.6, 1, 1.
        return new AiSettings2(true, 75f, true, 100f, true, 0, five(70, 50, 0, 50, 0), false, 1, five(10, 20, 30, 40, 0),
                true, 3, false, 80f, true, 0f, true, -1, five(20, 20, 20, 40, 0), true, 2, five(0, 0, 100, 0, 0));
    }

    private static void assertDerivedAndDrawn(AiSettings ai) throws ReflectiveOperationException {
        AiSettings2 settings = derived(ai);
        assertEquals(0.75f, settings.getServeTypeBalance(), 1e-6);
        assertEquals(1f, settings.getServeStyleBalance(), 1e-6);
        assertEquals(0.5f, settings.getAtakTypeBalance(), 1e-6, "with its control off a balance is even");
        assertEquals(0f, settings.getAtakStyleBalance(), 1e-6);
        // The master keeps its share, the rest is split by weight, then summed into thresholds.
        assertThresholds(settings.getServeTargetBalance(), 0.7f, 0.85f, 0.85f, 1f, 1f);
        assertThresholds(settings.getServePlaceBalance(), 0.2f, 0.4f, 0.6f, 0.8f, 1f);
        assertThresholds(settings.getAtakTargetBalance(), 0.2f, 0.4f, 0.6f, 1f, 1f);
        assertThresholds(settings.getBlokTargetBalance(), 0f, 0f, 1f, 1f, 1f);
        assertEquals(3, ai.getPriemResult().getPriemPlace());
        // Each outcome is drawn 200 times. A zero-width threshold step, or a balance of 0 or 1,
        // must exclude an outcome on every draw, so any leak would very likely show.
        for (int i = 0; i < 200; i++) {
            AiServeData serve = ai.evaluateServe(true);
            assertFalse(serve.isServeHigh(), "a style balance of 100 % never draws the style");
            assertNotEquals(2, serve.getServeTarget(), "a target of no share is never drawn");
            assertNotEquals(4, serve.getServeTarget());
            assertTrue(ai.evaluateAtak(true).getHigh(), "a style balance of 0 % always draws the style");
            assertEquals(2, ai.evaluateBlok(true).getBlockTarget(), "a master at 100 % is always drawn");
        }
    }

    @Test
    void percentagesBecomeTheThresholdsTheDrawsRead() throws Exception {
        AiSettings ai = new AiSettings();
        ai.loadFrom(entered());
        ai.applyToSettings();
        assertDerivedAndDrawn(ai);
        // Saved as the slots save it and read back on a new launch, the draws follow at once.
        AiSettings loaded = new AiSettings();
        // Comparing toMap before and after the round trip checks that loading loses or changes no
        // entered value.
        Map<String, String> saved = ai.toMap();
        loaded.loadFromMap(saved);
        assertDerivedAndDrawn(loaded);
        assertEquals(saved, loaded.toMap());
    }

    @Test
    void evenBalancesOrNoControlGiveEqualShares() throws Exception {
        // Serve type and serve target are off, attack type is on at 30, and serve place and attack
        // target are on but with all-zero weights. Each of these gives even fifths, and a type
        // that is off gives 0.5 whatever percentage it holds, 90 here.
        AiSettings ai = new AiSettings(new AiSettings2(false, 90f, false, 10f, false, 1, five(90, 0, 0, 0, 10), true, 4,
                five(0, 0, 0, 0, 0), false, 3, true, 30f, true, 60f, true, 1, five(0, 0, 0, 0, 0), false, 0, five(0, 0, 0, 0, 100)));
        ai.applyToSettings();
        AiSettings2 settings = derived(ai);
        assertEquals(0.5f, settings.getServeTypeBalance(), 1e-6);
        assertEquals(0.3f, settings.getAtakTypeBalance(), 1e-6);
        assertThresholds(settings.getServeTargetBalance(), 0.2f, 0.4f, 0.6f, 0.8f, 1f);
        assertThresholds(settings.getServePlaceBalance(), 0.2f, 0.4f, 0.6f, 0.8f, 1f);
        assertThresholds(settings.getAtakTargetBalance(), 0.2f, 0.4f, 0.6f, 0.8f, 1f);
        assertThresholds(settings.getBlokTargetBalance(), 0.2f, 0.4f, 0.6f, 0.8f, 1f);
        assertEquals(5, ai.getPriemResult().getPriemPlace(), "receive place 5 with its control off");
    }

    private static int skill(SkillManager skills, String key) {
        return Integer.parseInt(skills.toMap().get(key));
    }

    private static int total(SkillManager skills) {
        int sum = 0;
        for (String key : new String[]{"dopeSkill", "armorSkill", "energySkill", "armsSkill", "legsSkill"}) {
            sum += skill(skills, key);
        }
        return sum;
    }

    @Test
    void pointTransfersKeepTheTotalWithinTheLimits() {
        SkillManager skills = new SkillManager("no name");
        // Starting from 16 points, ten rounds of moving dope to armor and arms end at 8 and 8 with
        // dope at 0, so energy and legs hold nothing. Moves that hit a cap or an empty pool leave
        // the total unchanged.
        assertEquals(16, total(skills));
        for (int i = 0; i < 10; i++) {
            skills.transferDopeToArmor();
            skills.transferDopeToArms();
            assertEquals(16, total(skills));
        }
        assertEquals(8, skill(skills, "armorSkill"), "a skill stops at maxSkill 8");
        assertEquals(8, skill(skills, "armsSkill"));
        assertEquals(0, skill(skills, "dopeSkill"));
        skills.transferDopeToEnergy();
        skills.transferDopeToLegs();
        assertEquals(0, skill(skills, "energySkill"), "no point moves from an empty pool");
        for (int i = 0; i < 10; i++) {
            skills.transferArmorToDope();
            skills.transferEnergyToDope();
            assertEquals(16, total(skills));
        }
        assertEquals(0, skill(skills, "armorSkill"));
        assertEquals(8, skill(skills, "dopeSkill"));
        for (int i = 0; i < 40; i++) {
            // 40 increases from 8 cap the pool at 32, which raises the total from 16 to 40; a move
            // into the full pool, or out and back again, keeps 40.
            skills.increaseDope();
        }
        assertEquals(32, skill(skills, "dopeSkill"), "the pool stops at maxDope 32");
        skills.transferArmsToDope();
        assertEquals(8, skill(skills, "armsSkill"), "no point moves into a full pool");
        skills.transferDopeToLegs();
        skills.transferLegsToDope();
        assertEquals(40, total(skills));

        // Armor, arms and legs gain 4 a point and 2 an energy point and lose 1 a point of the other two.
        skills.setAllSkills(16, 3, 1, 2, 0);
        assertArrayEquals(new Float[]{16f, 12f, 4f, 7f, 0f}, skills.getStats().toArray(Float.class));
        assertArrayEquals(new Float[]{16f, 12f, 4f, 7f, 0f}, skills.getStorage().getStats());

        // Clicks are spent energy, armor, arms, legs while the pool lasts, from a reset to 16.
        skills.applyClicks(new DataSkillClicker(5, 4, 3, 1, 1, "arms-legs"));
        assertEquals(0, skill(skills, "dopeSkill"));
        assertEquals(3, skill(skills, "energySkill"));
        assertEquals(2, skill(skills, "armorSkill"));
        assertEquals(0, skill(skills, "armsSkill"));
        assertEquals(5, total(skills));
        assertTrue(skills.isArmsEconomic() && skills.isLegsEconomic() && !skills.isArmorEconomic());
    }
}
