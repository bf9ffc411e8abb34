/*
 * Builds a table from the integer language codes given by a Flag to the text of a prompt about
 * clearing "STORY" data, prizes and progress, then returns single entries from it by code. The
 * constructor asks the Flag for each language's code and pairs it with a fixed string, so the
 * valid keys are whatever those getters returned at that moment. getMessage looks a code up in
 * that table and throws rather than returning null when the code is absent. The map field is the
 * only state, and it is filled once, in the constructor, before any lookup can run.
 */
package app.ai.text;

import app.ai.Flag;
import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Localized text for clearing the story progress, keyed by language flag.
 */
public final class ClearStoryStrings {

    /**
     * Keys are boxed Integers taken from the Flag getters' results. Values are the finished
     * display strings, which getMessage returns unchanged with no formatting step.
     */
    private final Map<Integer, String> messages;

    /**
     * The Flag is read only to obtain its codes and is not stored, so the table keeps the codes as
     * they were during this call.
     */
    public ClearStoryStrings(Flag flag) {
        // Rejects a null flag with an exception naming the parameter "flag" before any getter is
        // called on it.
        Intrinsics.checkNotNullParameter(flag, "flag");
        this.messages = MapsKt.mapOf(
                TuplesKt.to(flag.getEnglish(), "Clear the \"STORY\". Remove the prizes. Remove the progress."),
                TuplesKt.to(flag.getChinese(), "清除\"STORY\"。 删除奖品。 删除进度。"),
                TuplesKt.to(flag.getSpanish(), "Borrar \"STORY\". Eliminar premios. Eliminar progreso."),
                TuplesKt.to(flag.getEnglishAlt(), "Clear all Story data.\nPrizes will be lost.\nUnlocked will be lost."),
                TuplesKt.to(flag.getHindi(), "स्पष्ट \"STORY\" पुरस्कार हटाओ। प्रगति हटाएं।"),
                TuplesKt.to(flag.getArabic(), "امسح \"STORY\". حذف الجوائز. حذف التقدم."),
                TuplesKt.to(flag.getPortuguese(), "Clear \"STORY\". Excluir prêmios. Excluir progresso."),
                TuplesKt.to(flag.getBengali(), "সাফ করুন \"STORY\" পুরষ্কার মুছুন। অগ্রগতি মুছুন।"),
                TuplesKt.to(flag.getRussian(), "Очистить \"STORY\". Удалить призы. Удалить прогресс."),
                TuplesKt.to(flag.getJapanese(), "\"STORY\"をクリアします。 賞品を削除します。 進行状況を削除します。"),
                TuplesKt.to(flag.getPunjabi(),
                        "\u0a38\u0a3e\u0a2b\u0a3c \"STORY\" \u0a07\u0a28\u0a3e\u0a2e \u0a2e\u0a3f\u0a1f\u0a3e\u0a13. \u0a24\u0a30\u0a71\u0a15\u0a40 \u0a28\u0a42\u0a70 \u0a2e\u0a3f\u0a1f\u0a3e\u0a13."),
                TuplesKt.to(flag.getGerman(), "Löschen Sie \"STORY\". Löschen Sie die Medaillen. Löschen Sie den Fortschritt."),
                TuplesKt.to(flag.getJavanese(), "Cetha \"STORY\". Copot hadiah. Copot kemajuan."),
                TuplesKt.to(flag.getIndonesian(), "Kosongkan \"STORY\". Keluarkan hadiah. Keluarkan kemajuan."),
                TuplesKt.to(flag.getVietnamese(), "Xóa \"STORY\". Loại bỏ các giải thưởng. Xóa tiến độ."),
                TuplesKt.to(flag.getKorean(), "\"STORY\"를 지우십시오. 경품을 제거합니다. 진행 상황을 제거합니다."),
                TuplesKt.to(flag.getFrench(), "Effacer le \"STORY\". Retirez les médailles. Retirez les progrès."),
                TuplesKt.to(flag.getTamil(), "அழி \"STORY\". பரிசுகளை அகற்று. முன்னேற்றத்தை அகற்று."),
                TuplesKt.to(flag.getTurkish(), "Temizleyin \"STORY\". Ödülleri kaldırın. İlerlemeyi kaldırın."),
                TuplesKt.to(flag.getItalian(), "Cancella \"STORY\". Rimuovi i premi. Rimuovi i progressi."),
                TuplesKt.to(flag.getThai(), "ล้างเครื่องหมาย \"STORY\" ลบรางวัล ลบความคืบหน้า"),
                TuplesKt.to(flag.getPersian(), "\"STORY\" را پاک کنید. جوایز را حذف کنید. حذف پیشرفت."),
                TuplesKt.to(flag.getPolish(), "Wyczyść \"STORY\". Usuń nagrody. Usuń postęp."),
                TuplesKt.to(flag.getPashto(),
                        "\u067e\u0627\u06a9\u0648\u0644 \"STORY\". \u062c\u0627\u06cc\u0632\u06d0 \u0644\u0631\u06d0 \u06a9\u0693\u0626. \u067e\u0631\u0645\u062e\u062a\u06ab \u0644\u0631\u06d0 \u06a9\u0693\u0626."),
                TuplesKt.to(flag.getHausa(), "Share \"STORY\". Cire kyaututtukan. Cire ci gaba."),
                TuplesKt.to(flag.getBurmese(),
                        "\"STORY\" \u1000\u102d\u102f\u101b\u103e\u1004\u103a\u1038\u101c\u1004\u103a\u1038\u1015\u102b\u104b \u1006\u102f\u1016\u101a\u103a\u101b\u103e\u102c\u1038\u1015\u102b\u104b \u1010\u102d\u102f\u1038\u1010\u1000\u103a\u1019\u103e\u102f\u1000\u102d\u102f\u1016\u101a\u103a\u101b\u103e\u102c\u1038\u1015\u102b\u104b"),
                TuplesKt.to(flag.getUkrainian(), "Очистіть \"STORY\". Видаліть призи. Видаліть прогрес."),
                TuplesKt.to(flag.getTagalog(), "I-clear ang \"STORY\". Alisin ang mga premyo Alisin ang pag-unlad."),
                TuplesKt.to(flag.getYoruba(), "Yọ \"STORY\". Mu awọn onipokinni kuro. Mu ilọsiwaju naa kuro."),
                TuplesKt.to(flag.getUzbek(), "Tozalash \"STORY\". Sovg'alarni olib tashlang. Jarayonni olib tashlang."),
                TuplesKt.to(flag.getAmharic(),
                        "\"STORY\" \u1295 \u12eb\u1345\u12f1 \u1361\u1361 \u123d\u120d\u121b\u1276\u127d\u1295 \u12eb\u1235\u12c8\u130d\u12f1\u1362 \u12e8 \u12a5\u12f5\u1308\u1275 \u12a0\u1235\u12c8\u130d\u12f5."),
                TuplesKt.to(flag.getRomanian(),
                        "\u0218terge\u021bi \"STORY\". Elimina\u021bi premiile. Elimina\u021bi progresul."),
                TuplesKt.to(flag.getAzerbaijani(), "\"STORY\" Silin. Mükafatları çıxarın. Tərəqqi çıxarın."),
                TuplesKt.to(flag.getDutch(), "Wis de \"STORY\". Verwijder de prijzen. Verwijder de voortgang."),
                TuplesKt.to(flag.getKurmanji(), "Jê de \"STORY\". Xelatan jêkirin. Pêşveçûn hilweşînin."),
                TuplesKt.to(flag.getSerbian(), "Уклоните \"STORY\". Уклоните награде. Уклоните напредак."),
                TuplesKt.to(flag.getMalagasy(), "Esory ny \"STORY\". Esory ny loka. Esory ny fandrosoana."),
                TuplesKt.to(flag.getNepali(), "\"STORY\" हटाउनुहोस्। पुरस्कार हटाउनुहोस्। प्रगति हटाउनुहोस्।"),
                TuplesKt.to(flag.getKhmer(),
                        "\u1799\u1780\u1785\u17c1\u1789 \"STORY\" \u17d4 \u178a\u1780\u179a\u1784\u17d2\u179c\u17b6\u1793\u17cb\u17d4 \u1799\u1780\u179c\u178c\u17d2\u178d\u1793\u1797\u17b6\u1796\u1785\u17c1\u1789\u17d4"),
                TuplesKt.to(flag.getSomali(), "Ka saar \"STORY\". Ka saar abaalmarinta. Meesha ka saar horumarka."),
                TuplesKt.to(flag.getHungarian(), "Vegye ki a \"STORY\". Távolítsa nyeremények. Távolítsa el az előrehaladást."),
                TuplesKt.to(flag.getGreek(), "Αφαιρέστε το \"STORY\". Αφαιρέστε τα βραβεία. Καταργήστε την πρόοδο."),
                TuplesKt.to(flag.getChichewa(), "Chotsani \"STORY\". Chotsani mphatsozo. Chotsani patsogolo."),
                TuplesKt.to(flag.getKazakh(), "\"STORY\" Алып тастаңыз. Жүлделерді алып тастаңыз. Прогресс алып тастаңыз."),
                TuplesKt.to(flag.getZulu(), "Susa \"STORY\". Susa imiklomelo. Susa inqubekela phambili."),
                TuplesKt.to(flag.getCzech(), "Odstraňte \"STORY\". Odstraňte medaile. Odstraňte pokrok."),
                TuplesKt.to(flag.getHaitian(), "Retire \"STORY\" la. Retire meday yo. Retire pwogrè a."),
                TuplesKt.to(flag.getSwedish(), "Rensa \"STORY\". Ta bort medaljerna. Ta bort framstegen."),
                TuplesKt.to(flag.getShona(), "Bvisa iyo \"STORY\". Bvisa menduru. Bvisa kufambira mberi."),
                TuplesKt.to(flag.getBelarusian(), "Ачысціце \"STORY\". Прыбяры медалі. Выдаліце прагрэс."));
    }

    /**
     * The key must be an int that one of the Flag getters returned when this object was built. For
     * any other key, Map.get yields null, and that null is passed to Intrinsics.checkNotNull before anything
     * is returned. The method adds no fallback language of its own.
     */
    public final String getMessage(int key) {
        // The int is boxed to an Integer, and the lookup compares keys by value. For example, if
        // getSpanish() returned 3 during construction, getMessage(3) finds the pair stored under 3
        // and yields the Spanish sentence.
        String message = messages.get(key);
        // Turns a missing code into a NullPointerException at the lookup itself. Callers therefore
        // never receive a null String, and a bad code fails here rather than later, when the text
        // is drawn.
        Intrinsics.checkNotNull(message);
        // Returns the String held in the map, so repeated calls with the same code give the same
        // instance.
        return message;
    }
}
