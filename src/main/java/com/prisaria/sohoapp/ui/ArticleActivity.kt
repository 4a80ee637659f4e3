/*
 * Shows a single article that another screen hands over as a parcelable extra. `createIntent`
 * stores the `Article` under `EXTRA_ARTICLE`, and `onCreate` inflates the view binding and sets it
 * as content. `initView` then reads the article back and fills in the title, hero image, author,
 * date, HTML body and author card. The `binding` getter asserts `_binding` is non-null, so it only
 * works once `onCreate` has assigned it, and `initView` must run after inflation.
 */
package com.prisaria.sohoapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.bumptech.glide.Glide
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.databinding.ActivityArticleBinding
import com.prisaria.sohoapp.extensions.htmlFormattedText
import com.prisaria.sohoapp.extensions.stringWithFormat

class ArticleActivity : AbsActivity() {
    /**
     * Stays null until `onCreate` inflates the layout, and any read of `binding` before that
     * throws.
     */
    private var _binding: ActivityArticleBinding?= null

    private val binding: ActivityArticleBinding
        get() = _binding!!

    companion object {
        /**
         * The same key both writes the extra in `createIntent` and reads it in `initView`, so the
         * two must match.
         */
        private const val EXTRA_ARTICLE = "article"

        fun createIntent(context: Context, article: Article): Intent =
            Intent(context, ArticleActivity::class.java).apply {
                putExtra(EXTRA_ARTICLE, article)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // The root is set as content before `initView` runs, so every view it touches already
         // belongs to this screen.
         _binding = ActivityArticleBinding.inflate(layoutInflater).also{
            setContentView(it.root)
        }
        initView()
    }

    private fun initView(){
        with(binding){
            toolbar.ibBack.setOnClickListener{ finish()}
            // If the extra is absent, `article` is null and each safe call below yields null, so
            // the views get null text and no image.
            val article =
                intent.getParcelableExtra<Article>(EXTRA_ARTICLE)
            tvTitle.text = article?.title?.htmlFormattedText
            article?.featuredImage?.let {
                (it.largeImageUrl?:it.mediumImageUrl?:it.thumbnailUrl?:it.mediumSmallUrl?:it.mediumLargeUrl ?: it.fullUrl)?.let {
                    ivHeroImage.loadImage(it)
                }
            }

            tvAuthorName.text = article?.author
            // An empty name is passed when the author is null, since `loadAvatar` takes a non-null
            // first argument here.
            pvUser.loadAvatar(article?.author?:"",article?.authorImageUrl)
            // The pattern gives a three-letter month, a two-digit day and a four-digit year.
            tvDate.text = article?.createdDate?.stringWithFormat("MMM dd, yyyy")
            // On window load, the page script copies each image's `data-src` into `src` so that
            // images marked for lazy loading actually appear, and it logs each copied URL to the
            // console.
            val html =
                """
                <html>
                
                <head>
                    <link rel="stylesheet" href="file:///android_res/raw/app_styles.css">
                    <style>
                     body { style="font-family: MyCustomFont;" }
                     a { text-decoration: none; color: #000000; pointer-events: none; cursor: default;} 
                     u { text-decoration-color: #FFFFFF; }
                     img {width: 100%; height:auto;}
                    </style>
                
                   <script>
                   window.onload = function() {
                   
                    var images = document.getElementsByTagName('img');
                    for (var i = 0; i < images.length; i++) {
                        var img = images[i];
                        var src = img.getAttribute('src');
                        var lazySrc = img.getAttribute('data-src');
                       
                        if (lazySrc) {
                            console.log('InnerImages, '+lazySrc);
                            img.setAttribute('src', lazySrc);
                            
                        }
                    }
                   };
                   </script>
                   
               </head>
                
                <body>
                ${article?.content}
                </body></html>
            """.trimIndent()

            val webSettings: WebSettings = webView.settings
            // JavaScript must be on for the `onload` script in the page to run.
            webSettings.javaScriptEnabled = true
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

            // Forwards the page's console output to Logcat under the `jsLogs` tag; returning
            // `true` marks each message as handled.
            webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    Log.d("jsLogs", consoleMessage.message())
                    return true
                }
            }

            val  author = article?.author
            val  desc = article?.authorDescription

            // The author card is hidden when the author is null, empty or whitespace; otherwise it
            // is filled in and made visible.
            if(author.isNullOrBlank()){
                binding.cvAuthorDetails.visibility = View.GONE

            }else{
                binding.tvAuthorTitle.text ="About $author"
                binding.tvAuthorDesc.setText(desc)
                // The website line is shown only for a non-blank URL and is hidden otherwise.
                if(article?.authorUrl.isNullOrBlank().not()){
                    binding.tvWebsiteUrl.text = article?.authorUrl
                }else{
                    binding.tvWebsiteUrl.visibility = View.GONE
                }

                Glide
                    .with(binding.pvAuthor.context)
                    .load(article?.authorImageUrl).into(binding.pvAuthor)
                binding.cvAuthorDetails.visibility = View.VISIBLE
            }


        }
    }

}
