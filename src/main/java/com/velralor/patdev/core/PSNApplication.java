/*
 * Sets up process-wide services when the app starts: it builds the dependency graph and keeps it
 * in a static field, configures the shared ImageLoader with a thread pool of size 2, and installs
 * a default font attribute for Calligraphy. Other classes reach the graph through getComponent.
 */
package com.velralor.patdev.core;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.velralor.patdev.R;
import com.velralor.patdev.core.di.AppComponent;
import com.velralor.patdev.core.di.AppModule;
import com.velralor.patdev.core.di.DaggerAppComponent;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class PSNApplication extends Application {
    private static AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built first so code that calls getComponent during startup finds it; before this line
        // runs, getComponent returns null.
        component = createComponent();
        //Create global configuration and initialize ImageLoader with this configuration
        ImageLoader imageLoader = ImageLoader.getInstance();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPoolSize(2)
				.build();
		imageLoader.init(config);


        // initialize font style
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

    }

    /**
     * Subclasses can override this to supply a different graph.
     */
    protected AppComponent createComponent() {
        return DaggerAppComponent.builder().setAppModule(new AppModule(this)).build();
    }

    public synchronized static AppComponent getComponent() {
        return component;
    }
}
