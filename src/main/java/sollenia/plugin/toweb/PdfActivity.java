/*
 * Opens the pdf_url extra in the Google Docs viewer, encoding it as one query value.
 */
package sollenia.plugin.toweb;

import android.net.Uri;

public class PdfActivity extends HtmlActivity {
    @Override
    protected String url() {
        return "https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(getIntent().getStringExtra("pdf_url"));
    }
}
