/*
 * Robolectric tests for making codes. Filling each generator form saves a row and opens a detail
 * screen whose text and decoded image agree, and invalid input is refused with a toast. Editing
 * updates the saved row in place. The records and scan-history lists open, copy, import and delete
 * entries, and a code image is saved to the album and shared. Saved rows live behind
 * BaseApplication's zzSession and smSession and are read through ResultDaoHelper. Several checks
 * rely on made() and the lists putting the newest row first.
 */
package com.velmedex.project;

import static com.velmedex.project.TestSupport.click;
import static com.velmedex.project.TestSupport.decode;
import static com.velmedex.project.TestSupport.follow;
import static com.velmedex.project.TestSupport.nextStarted;
import static com.velmedex.project.TestSupport.toast;
import static com.velmedex.project.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.bean.Result;
import com.velmedex.project.db.DaoSession;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.mvp.activity.GenerateCardActivity;
import com.velmedex.project.mvp.activity.GenerateDetailActivity;
import com.velmedex.project.mvp.activity.GenerateEmailActivity;
import com.velmedex.project.mvp.activity.GenerateMessageActivity;
import com.velmedex.project.mvp.activity.GeneratePhoneActivity;
import com.velmedex.project.mvp.activity.GenerateTextActivity;
import com.velmedex.project.mvp.activity.GenerateWebActivity;
import com.velmedex.project.mvp.activity.MainActivity;
import com.velmedex.project.mvp.activity.MakeActivity;
import com.velmedex.project.mvp.activity.MakeRecordActivity;
import com.velmedex.project.mvp.activity.MakeRecordDetailActivity;
import com.velmedex.project.mvp.activity.ScanHistoryActivity;
import com.velmedex.project.util.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * Native graphics gives real bitmap pixels, which the decoded-image checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeCodeTest {

    /**
     * Rows made through the forms, newest first: after each save, get(0) is the row just made.
     */
    private static List<ResultCode> made() {
        return ResultDaoHelper.loadAllNoteByOrder(BaseApplication.zzSession);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Casts to BitmapDrawable, so a view showing any other kind of drawable fails with
     * ClassCastException; the bitmap is then decoded to its text.
     */
    private static String image(Activity activity, int id) throws Exception {
        return decode(((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap());
    }

    /** Opens a form from the make menu, fills it (id, value pairs) and taps its save button. */
    private static Activity fill(int row, Class<? extends Activity> form, Object... fields) {
        // A fresh make menu on every call, brought through setup so it is created, started and
        // resumed before the click.
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        click(make, row);
        Activity activity = follow(form);
        // fields alternates view id and typed value, so an odd count fails on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            type(activity, (Integer) fields[i], (String) fields[i + 1]);
        }
        click(activity, R.id.top_right_tv);
        return activity;
    }

    /** The detail screen a form opened: its text is Helper.beanForString's, and so is its code. */
    private static GenerateDetailActivity assertShown(ResultCode row) throws Exception {
        GenerateDetailActivity detail = follow(GenerateDetailActivity.class);
        // The expected text is rebuilt from the stored JSON, so both the shown text and the
        // decoded code must match what Helper.beanForString makes of the saved row.
        String expected = Helper.beanForString(row.getType(), new Gson().fromJson(row.getResult(), Result.class));
        assertEquals(expected, text(detail, R.id.generate_text));
        assertEquals(expected, image(detail, R.id.generate_code_iv));
        return detail;
    }

    @Test
    public void eachFormSavesItsCodeAndShowsIt() throws Exception {
        // Each entry holds the stored type, the text the detail screen shows, the make-menu row
        // and the form class, then pairs of field id and value. For example, the card's shown text
        // puts each field on its own line and ends with a newline.
        Object[][] forms = {
                {"文本", "文本内容：你好 QR", R.id.make_text, GenerateTextActivity.class, R.id.text_context, "你好 QR"},
                {"网址", "网址：https://www.example.com/a?b=1", R.id.make_web, GenerateWebActivity.class,
                        R.id.web_url, "https://www.example.com/a?b=1"},
                {"短信", "电话：13812345678\n短信内容：到了", R.id.make_message, GenerateMessageActivity.class,
                        R.id.message_phone, "13812345678", R.id.message_text, "到了"},
                {"名片", "姓名：张三\n电话：13912345678\n公司名称：某公司\n电子邮箱：zs@example.com\n网址：http://example.com\n",
                        R.id.make_card, GenerateCardActivity.class, R.id.card_name, "张三", R.id.card_phone, "13912345678",
                        R.id.card_gs_name, "某公司", R.id.card_email, "zs@example.com", R.id.card_url, "http://example.com"},
                {"电话", "电话：15900001111", R.id.make_phone, GeneratePhoneActivity.class, R.id.call_phone, "15900001111"},
                {"邮件", "邮件：a.b@example.com\n主题：问候\n邮件内容：你好", R.id.make_email, GenerateEmailActivity.class,
                        R.id.email_id, "a.b@example.com", R.id.email_title, "问候", R.id.email_text, "你好"},
        };
        for (int i = 0; i < forms.length; i++) {
            Object[] f = forms[i];
            // Drops the first four entries, leaving only the id/value pairs for fill.
            Object[] fields = java.util.Arrays.copyOfRange(f, 4, f.length);
            Activity form = fill((Integer) f[2], ((Class<?>) f[3]).asSubclass(Activity.class), fields);
            // A valid save finishes the form.
            assertTrue(form.isFinishing());
            List<ResultCode> rows = made();
            // The database is not emptied between iterations, so after form i there are i + 1
            // rows.
            assertEquals(i + 1, rows.size());
            assertEquals(f[0], rows.get(0).getType());
            // Checks the text twice: against beanForString inside assertShown and against the
            // literal in the table.
            assertEquals(f[1], text(assertShown(rows.get(0)), R.id.generate_text));
        }
    }

    @Test
    public void formChecksRejectBadInputAndSaveNothing() {
        // Each case holds the expected toast, the menu row and the form, then the fields to type;
        // fields without a pair stay empty. The cases cover empty required fields, partial input
        // and values the form rejects, such as a URL without a scheme or the email a@b.
        Object[][] cases = {
                {"请填写文本内容!", R.id.make_text, GenerateTextActivity.class},
                {"请填写网址!", R.id.make_web, GenerateWebActivity.class},
                {"网址格式不正确!", R.id.make_web, GenerateWebActivity.class, R.id.web_url, "www.example.com"},
                {"请填写完整信息!", R.id.make_message, GenerateMessageActivity.class, R.id.message_phone, "13812345678"},
                {"电话格式不正确!", R.id.make_message, GenerateMessageActivity.class,
                        R.id.message_phone, "12345678901", R.id.message_text, "到了"},
                {"请填写电话!", R.id.make_phone, GeneratePhoneActivity.class},
                {"电话格式不正确!", R.id.make_phone, GeneratePhoneActivity.class, R.id.call_phone, "12345678901"},
                {"请填写完整信息!", R.id.make_email, GenerateEmailActivity.class, R.id.email_id, "a.b@example.com"},
                {"邮箱格式不正确!", R.id.make_email, GenerateEmailActivity.class,
                        R.id.email_id, "a@b", R.id.email_title, "问候", R.id.email_text, "你好"},
                {"请填写姓名与电话!", R.id.make_card, GenerateCardActivity.class, R.id.card_name, "张三"},
                {"网址格式不正确!", R.id.make_card, GenerateCardActivity.class,
                        R.id.card_name, "张三", R.id.card_phone, "13912345678", R.id.card_url, "example.com"},
                {"邮箱格式不正确!", R.id.make_card, GenerateCardActivity.class,
                        R.id.card_name, "张三", R.id.card_phone, "13912345678", R.id.card_email, "a@b"},
                {"电话格式不正确!", R.id.make_card, GenerateCardActivity.class,
                        R.id.card_name, "张三", R.id.card_phone, "12345678901"},
        };
        for (Object[] c : cases) {
            Activity form = fill((Integer) c[1], ((Class<?>) c[2]).asSubclass(Activity.class),
                    java.util.Arrays.copyOfRange(c, 3, c.length));
            assertEquals(c[0], toast());
            // The toast text labels the assertion, so a failure names its case.
            assertFalse(c[0].toString(), form.isFinishing());
            // A refused form saves nothing and starts nothing, so nextStarted returns null.
            assertTrue(made().isEmpty());
            assertNull(nextStarted());
        }
    }

    /**
     * Builds a new records list on every call, so it reflects the current database. The clicked
     * row view is made fresh for the position, which is also passed as the id.
     */
    private static MakeRecordDetailActivity openRecord(int position) {
        MakeRecordActivity records = Robolectric.buildActivity(MakeRecordActivity.class).setup().get();
        ListView list = records.findViewById(R.id.make_list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return follow(MakeRecordDetailActivity.class);
    }

    @Test
    public void editReopensTheFormFilledAndUpdatesTheSameRow() throws Exception {
        fill(R.id.make_text, GenerateTextActivity.class, R.id.text_context, "旧的");
        // Consumes the detail screen that saving started, so the next started activity checked is
        // the record detail.
        nextStarted();
        // Kept to prove that editing updates this row instead of adding one.
        long id = made().get(0).getId();

        // The edit button on the record detail must reopen the same form, prefilled with the saved
        // content.
        click(openRecord(0), R.id.make_record_info_bj);
        GenerateTextActivity form = follow(GenerateTextActivity.class);
        assertEquals("旧的", text(form, R.id.text_context));
        type(form, R.id.text_context, "新的");
        click(form, R.id.top_right_tv);

        List<ResultCode> rows = made();
        assertEquals(1, rows.size());
        // One row with the same id: the edit replaced the content in place.
        assertEquals(id, (long) rows.get(0).getId());
        assertEquals("文本内容：新的", text(assertShown(rows.get(0)), R.id.generate_text));
    }

    /**
     * All rows share a fixed time, so only insertion order ranks them. A null result stores the
     * type string as the result, since scan rows hold plain text.
     */
    private static void store(DaoSession session, String type, Result result) {
        ResultCode row = new ResultCode();
        row.setTime("2026-12-18 10:00:00");
        row.setType(type);
        row.setResult(result == null ? type : new Gson().toJson(result));
        ResultDaoHelper.insertResult(session, row);
    }

    /**
     * Only name and phone are set; Gson leaves the null fields out of the JSON.
     */
    private static Result card(String name, String phone) {
        Result card = new Result();
        card.setName(name);
        card.setPhone(phone);
        return card;
    }

    /**
     * Builds the adapter's view for a position without a recycled view, which is what the list
     * would show there.
     */
    private static View row(Activity activity, int list, int position) {
        ListView view = activity.findViewById(list);
        return view.getAdapter().getView(position, null, view);
    }

    @Test
    public void recordsListOpenCopyImportAndDelete() throws Exception {
        // Stored oldest first: text, an incomplete card, then a full card. So positions 0, 1 and 2
        // are the full card, the incomplete card and the text.
        Result text = new Result();
        text.setContent("一段话");
        store(BaseApplication.zzSession, "文本", text);
        store(BaseApplication.zzSession, "名片", card("李四", null));
        store(BaseApplication.zzSession, "名片", card("张三", "13912345678"));

        MakeRecordActivity records = Robolectric.buildActivity(MakeRecordActivity.class).setup().get();
        View newest = row(records, R.id.make_list, 0);
        assertEquals("名片", ((TextView) newest.findViewById(R.id.make_record_type)).getText().toString());
        // The list shows the stored JSON without its outer braces: toJson gives the name and phone
        // pair wrapped in braces, and the row drops them.
        assertEquals("\"name\":\"张三\",\"phone\":\"13912345678\"",
                ((TextView) newest.findViewById(R.id.make_record_text)).getText().toString());
        assertEquals("文本", ((TextView) row(records, R.id.make_list, 2).findViewById(R.id.make_record_type)).getText().toString());

        MakeRecordDetailActivity detail = openRecord(0);
        // Card records show the import button, and text records hide it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.make_record_info_btn).getVisibility());
        // The shown text and the decoded image must be the same string.
        assertEquals(text(detail, R.id.make_record_info_text), image(detail, R.id.make_record_info_iv));
        click(detail, R.id.make_record_info_fz);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the card's labelled text on the clipboard, one field per line, leaving out
        // unset fields.
        assertEquals("姓名：张三\n电话：13912345678\n", clipboard.getText().toString());
        click(detail, R.id.make_record_info_btn);
        // Import starts an ACTION_INSERT with the name and phone as contact extras.
        Intent insert = nextStarted();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("张三", insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("13912345678", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // The card without a phone cannot be imported: it shows a toast and starts no activity.
        click(openRecord(1), R.id.make_record_info_btn);
        assertEquals("姓名和电话不完整，无法导入", toast());
        assertNull(nextStarted());
        assertEquals(View.GONE, openRecord(2).findViewById(R.id.make_record_info_btn).getVisibility());

        // Deleting the top row three times leaves 2, 1 and 0 rows, and the adapter count follows
        // the database each time.
        for (int left = 2; left >= 0; left--) {
            row(records, R.id.make_list, 0).findViewById(R.id.make_record_delect).performClick();
            assertEquals(left, made().size());
            assertEquals(left, ((ListView) records.findViewById(R.id.make_list)).getAdapter().getCount());
        }
        // With no rows left, the empty layout replaces the list, and its button opens the make
        // menu.
        assertEquals(View.VISIBLE, records.findViewById(R.id.make_null_layout).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.make_list).getVisibility());
        click(records, R.id.make_to_generate);
        follow(MakeActivity.class);
    }

    @Test
    public void scanHistoryListsCodesDeletesAndGoesBackToScanning() throws Exception {
        // Scan history is kept in smSession, apart from made codes.
        store(BaseApplication.smSession, "http://example.com", null);
        store(BaseApplication.smSession, "第二次", null);
        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
        View newest = row(history, R.id.scan_list, 0);
        // The newest row comes first, and its image decodes to the same text as its title.
        assertEquals("第二次", ((TextView) newest.findViewById(R.id.scan_history_title)).getText().toString());
        assertEquals("第二次", decode(((BitmapDrawable) ((ImageView) newest.findViewById(R.id.scan_history_iv)).getDrawable()).getBitmap()));

        newest.findViewById(R.id.scan_history_delect).performClick();
        // After the newest row is deleted, the older one remains.
        assertEquals("http://example.com", ResultDaoHelper.queryAll(BaseApplication.smSession).get(0).getResult());
        // The list stays visible while one row is left.
        assertEquals(View.VISIBLE, history.findViewById(R.id.scan_list).getVisibility());
        row(history, R.id.scan_list, 0).findViewById(R.id.scan_history_delect).performClick();
        assertTrue(ResultDaoHelper.queryAll(BaseApplication.smSession).isEmpty());
        assertEquals(View.VISIBLE, history.findViewById(R.id.scan_null_layout).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.scan_list).getVisibility());

        click(history, R.id.scan_to_home);
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void codeImageIsSavedToTheAlbumAndShared() throws Exception {
        fill(R.id.make_phone, GeneratePhoneActivity.class, R.id.call_phone, "15900001111");
        GenerateDetailActivity detail = assertShown(made().get(0));

        click(detail, R.id.generate_bc);
        assertEquals("已保存到相册", toast());
        // Saving writes exactly one file in Pictures: a .jpg whose decoded content is the phone
        // code's text.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals("电话：15900001111", decode(BitmapFactory.decodeFile(saved[0].getPath())));

        click(detail, R.id.generate_fx);
        // Sharing opens a chooser wrapping an image ACTION_SEND, and the streamed file decodes to
        // the same text as the saved one.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("电话：15900001111", decode(BitmapFactory.decodeFile(stream.getPath())));
    }
}
