/*
 * Maps each Flag key to one wording, in many languages, of the label for deleting the AI data
 * gathered from user actions, and returns the wording for a given key. The table is built once in
 * the constructor from fifty key/text pairs and is never changed afterwards. getLabel is a plain
 * lookup that throws instead of yielding null, so a caller's key must come from the same Flag the
 * map was built with.
 */
package app.ai.text;

import app.ai.Flag;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LabelMap {
    /**
     * Built by Kotlin mapOf, so insertion order is kept; if two Flag keys return the same int, the
     * later pair replaces the earlier one and the map holds fewer than fifty entries.
     */
    private final Map<Integer, String> labels;

    public LabelMap(Flag flag) {
        // A null flag fails here, naming the parameter "flag", before any key method is called on
        // it.
        Intrinsics.checkNotNullParameter(flag, "flag");
        // The texts are not uniform in content: some say only "delete user AI data", while others,
        // such as the key04 and key09 entries, describe clearing all data collected from user
        // actions.
        labels = MapsKt.mapOf(
            TuplesKt.to(flag.key01(), "Delete user AI data"),
            TuplesKt.to(flag.key02(), "清除 通过 用户 操作 收集 的 所有 AI 数据"),
            TuplesKt.to(flag.key03(), "Borrar todos los datos de AI recopilados de las acciones del usuario"),
            TuplesKt.to(flag.key04(), "Clear all AI data collected from user actions"),
            TuplesKt.to(flag.key05(), "उपयोगकर्ता क्रियाओं से एकत्र किए गए सभी AI डेटा को साफ़ करें"),
            TuplesKt.to(flag.key06(), "حذف بيانات AI للمستخدم"),
            TuplesKt.to(flag.key07(), "Excluir dados de AI do usuário"),
            TuplesKt.to(flag.key08(), "ব্যবহারকারীর এআই ডেটা মুছুন"),
            TuplesKt.to(flag.key09(), "очистить собранную информацию, которая имитирует игру пользователя в режиме AI"),
            TuplesKt.to(flag.key10(), "ユーザーAIデータを削除する"),
            TuplesKt.to(flag.key11(), "ਉਪਭੋਗਤਾ ਏਆਈ ਡੇਟਾ ਮਿਟਾਓ"),
            TuplesKt.to(flag.key12(), "Löschen Sie Benutzer-AI-Daten"),
            TuplesKt.to(flag.key13(), "Mbusak data AI pangguna"),
            TuplesKt.to(flag.key14(), "Padamkan data AI pengguna"),
            TuplesKt.to(flag.key15(), "Xóa dữ liệu AI của người dùng"),
            TuplesKt.to(flag.key16(), "사용자 AI 데이터 삭제"),
            TuplesKt.to(flag.key17(), "Supprimer les données AI de l'utilisateur"),
            TuplesKt.to(flag.key18(), "பயனர் AI தரவை நீக்கு"),
            TuplesKt.to(flag.key19(), "Kullanıcı AI verilerini silme"),
            TuplesKt.to(flag.key20(), "Elimina i dati AI dell'utente"),
            TuplesKt.to(flag.key21(), "ลบข้อมูล AI ของผู้ใช้"),
            TuplesKt.to(flag.key22(), "داده های هوش مصنوعی کاربر را حذف کنید"),
            TuplesKt.to(flag.key23(), "Usuń dane AI użytkownika"),
            TuplesKt.to(flag.key24(), "د کارونکي AI ډاټا حذف کړئ"),
            TuplesKt.to(flag.key25(), "Удалить данные пользователя AI"),
            TuplesKt.to(flag.key26(), "အသုံးပြုသူ AI အချက်အလက်များကိုဖျက်ပါ"),
            TuplesKt.to(flag.key27(), "Видаліть дані AI користувача"),
            TuplesKt.to(flag.key28(), "Tanggalin ang data ng gumagamit ng AI"),
            TuplesKt.to(flag.key29(), "Paarẹ data AI olumulo"),
            TuplesKt.to(flag.key30(), "Foydalanuvchi AI ma'lumotlarini o'chirish"),
            TuplesKt.to(flag.key31(), "የተጠቃሚውን ሰው ሰራሽ የማሰብ ችሎታ ውሂብ ይሰርዙ"),
            TuplesKt.to(flag.key32(), "Ștergeți datele AI ale utilizatorului"),
            TuplesKt.to(flag.key33(), "İstifadəçi AI məlumatlarını silmək"),
            TuplesKt.to(flag.key34(), "Verwijder de gebruikers-AI-gegevens"),
            TuplesKt.to(flag.key35(), "Daneyên AI-ê bikarhêner hilweşînin"),
            TuplesKt.to(flag.key36(), "Избришите АИ податке корисника"),
            TuplesKt.to(flag.key37(), "Fafao ny angon-drakitra AI mpampiasa"),
            TuplesKt.to(flag.key38(), "प्रयोगकर्ता एआई डाटा मेटाउनुहोस्"),
            TuplesKt.to(flag.key39(), "លុបទិន្នន័យអ្នកប្រើ AI"),
            TuplesKt.to(flag.key40(), "Delete xogta AI ee user"),
            TuplesKt.to(flag.key41(), "Törölje a felhasználói AI adatokat"),
            TuplesKt.to(flag.key42(), "Διαγράψτε τα δεδομένα AI χρήστη"),
            TuplesKt.to(flag.key43(), "Chotsani data ya AI yaogwiritsa"),
            TuplesKt.to(flag.key44(), "Пайдаланушының AI деректерін жойыңыз"),
            TuplesKt.to(flag.key45(), "Susa idatha ye-AI yomsebenzisi"),
            TuplesKt.to(flag.key46(), "Odstraňte uživatelská data AI"),
            TuplesKt.to(flag.key47(), "Efase done itilizatè AI a"),
            TuplesKt.to(flag.key48(), "Radera användarens AI-data"),
            TuplesKt.to(flag.key49(), "Delete mushandisi AI data"),
            TuplesKt.to(flag.key50(), "Выдаліць дадзеныя AI карыстальніка")
        );
    }

    public final String getLabel(int i) {
        // Boxing i matches the Integer keys; Map.get returns null for an int that is not among the
        // Flag keys.
        Object value = labels.get(Integer.valueOf(i));
        // Turns a missing key into a NullPointerException here, so callers never receive null; for
        // example getLabel(flag.key01()) returns "Delete user AI data", while an unmapped int
        // throws.
        Intrinsics.checkNotNull(value);
        // The cast cannot fail because every value put into the map in the constructor is a String
        // literal.
        return (String) value;
    }
}
