/*
 * Runs a libGDX pinball game inside an Android activity and layers Android views over it: a
 * full-screen loading image, an AdMob banner and an interstitial ad. Other code drives these
 * overlays by sending numbered messages to the public handler, which toggles view visibility and
 * the shared static flags such as is_ads_show and has_show. Small text files in the app's files
 * directory ("state", "time", "timekeydown") persist throttling data across calls: an interstitial
 * shows only while "state" holds "false" and at least 30 seconds have passed, and key presses are
 * stamped at most once per second. Window focus changes start or stop the music asset matching
 * current_screen_index, analytics events go through EasyTracker, and onDestroy disposes music
 * assets before ending the process.
 */
package os.redskynewapps.pinballarcade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.bigm.games.ShareData;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import os.redskynewapps.pinballarcade.Sound.PinballSound;
import os.redskynewapps.pinballarcade.Sound.SoundNameString;

public class PinballGameActivity extends AndroidApplication {

	/**
	 * Set to this activity in InitGameParams; PlatformRate starts its intent and shows its toast
	 * through it.
	 */
	public static Activity current_activity = null;
	
	//loading view object app
	public static View loading_view =null;
	
	//is show ads banner flag
	public static boolean is_ads_show = false;
	
	//current screen index
	public static int current_screen_index = -1;
	
	//flag check loading view show
    public static boolean has_show = false;
    
	/**
	 * True while the window has focus, reset to false whenever focus is lost.
	 */
	public static boolean window_focus_changed = false;
	
	/**
	 * When true, losing window focus leaves the current music playing; InitGameParams resets it to
	 * false.
	 */
	public static boolean exit_application = false;
	
	/**
	 * Both rectangles use a 480x800 layout: the bottom one covers the last 80 pixels (y 720 to
	 * 800), the top one the whole screen.
	 */
	public static Rect BOTTOM_RECT=new Rect(0, 720, 480, 800);
	public static Rect TOP_RECT=new Rect(0, 0, 480, 800);
	/**
	 * Lets onResume tell the resume that follows onCreate, which hides the loading image, from
	 * later resumes, which show it again.
	 */
	public boolean first_loading = true;
	private EasyTracker easyTracker;
	
	Context ct;
	/**
	 * Called from onStart on every start, so the tracker is set with the "HomeScreen" screen name
	 * before any EventCheck call.
	 */
	public void AddOncreat(){
		easyTracker = EasyTracker.getInstance(this);
		easyTracker.set("&cd", "HomeScreen");
		EventCheck("HomeScreen","HomeScreen","HomeScreen");
	}
	/**
	 * Relies on ct, which is only assigned at the end of onCreate.
	 */
	public void callMoreGame(){
		ShareData.InitImoAds(ct,ShareData.top_pos,PinballGameActivity.class,true,true);
		ShareData.CallMoreGame(ct,false,ShareData.top_pos);
	}
	/**
	 * Refreshes the tracker first so EventCheck has one even if onStart has not run, then sends
	 * homeapp as category, action and label.
	 */
	public void Getvent(String homeapp, String homemap,String map){

		easyTracker = EasyTracker.getInstance(this);
		EventCheck(homeapp,homeapp,homeapp);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The static flags outlive an activity instance within the same process, so they are reset
		// before the game and views are built.
		InitGameParams();
		
		//initialize game view
		initialize(new PinballGame());
		
		// Must be true before addAdmobBanner, because showads only makes the banner visible and
		// loads it when GetAdsShow returns true.
		is_ads_show = true;
		
		//add admob ads banner
		addAdmobBanner(); 
		
		ADinterstitial();
		
		// Added after the banner, so the loading image is stacked above it in the content layout.
		CreateLoadingTexture();
		// Assigned last; onResume and callMoreGame pass it to ShareData.
		ct = this;
	}
	
	/**
	 * Needs easyTracker to be set first, by AddOncreat or Getvent.
	 */
	public void EventCheck(String your_action, String envet_name, String button_name )
	{ 
		easyTracker.send(MapBuilder.createEvent(your_action, // Event category (required)
				envet_name,  // Event action (required)
				button_name,   // Event label
				null)            // Event value
				.build()
				);
	}
	//init game parameters
	public void InitGameParams(){
		loading_view = null;
		current_screen_index  = -1;
		has_show       = false;
		first_loading = true;
		is_ads_show    = false;
		window_focus_changed = false;
		exit_application       = false;
		current_activity = this;
	}
	
	@Override
	protected void onPause() {
	
		super.onPause();
		
	}
	
	/**
	 * Disposes music and the asset manager and destroys the banner, then System.exit ends the
	 * process so the static fields start fresh on the next launch.
	 */
	protected void onDestroy() {
		
		//dispose asset manager resource
		DisposeAssetManagerResource();
		
		adView.destroy();
		System.exit(0);
		super.onDestroy();
	}

	AdView adView;
	 /**
	  * Only creates and configures the banner; addAdmobBanner loads, positions and attaches it.
	  */
	 public void addBanner(){
		 adView=new AdView(this);
		 adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		 adView.setAdSize(AdSize.SMART_BANNER);
	 }
	 public void DisposeAssetManagerResource(){
			// The null check covers a run where the loading screen never created the manager; each
			// of the six tracks is disposed only if loaded, then the manager itself.
			if(LoadGameScreen.asset_manager != null){
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first,Music.class))
					LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class).dispose();
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second,Music.class))
					LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class).dispose();
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third,Music.class))
					LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third,Music.class).dispose();
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth,Music.class))
					LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class).dispose();
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth,Music.class))
					LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth,Music.class).dispose();
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music,Music.class))
					LoadGameScreen.asset_manager.get(SoundNameString.scene_music,Music.class).dispose();
			
				LoadGameScreen.asset_manager.dispose();
				
			}
			
			
		}
	 
	 
	 com.google.android.gms.ads.InterstitialAd mInterstitialAd ;
	 /**
	  * Each call builds a new interstitial and starts loading it, also from handler message 8;
	  * whether it is shown is decided in onAdLoaded.
	  */
	 public void ADinterstitial(){
		 final com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(this);
		 mInterstitialAd = ad;
		 mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		 requestNewInterstitial();
		 mInterstitialAd.setAdListener(new AdListener() {
			 @Override
			 public void onAdLoaded() {

				 // Code to be executed when an ad finishes loading.
				 String state = read("state");
				 // Example: state "false", stored time 1000000, now 1030000 gives a gap of 30000,
				 // which meets the interval and shows the ad; with no time file, checkTime is set
				 // so the gap is exactly 30000 and also passes.
				 String time = read("time");
				 Long timeinerval = new Long(30000);
				 long checkTimemp = System.currentTimeMillis();
				 long checkTime = 0;
					 if(time == null || time == ""){
						 checkTime = checkTimemp - timeinerval;
					 }
					 else 
						 checkTime = Long.parseLong(read("time"),10);
				 if(ad.isLoaded() && state.contains("false")&&  checkTimemp-checkTime >= timeinerval){
					 // Recording "true" and the show time blocks another show until "state" is
					 // reset to "false" and 30 seconds pass.
					 write("true", "state");
					 write(Long.toString(checkTimemp),"time");
					 ad.show();
				 }
				 else{
					 // Even an ad that is not shown sets "state" to "true", so later loads stay
					 // hidden until handler message 1 or 8 writes "false".
					 write("true", "state");
				 }
			 }

			 @Override
			 public void onAdFailedToLoad(int errorCode) {
				 // Code to be executed when an ad request fails.

			 }

			 @Override
			 public void onAdOpened() {
				 // Code to be executed when the ad is displayed.
				 write("true", "state");
			 }

			 @Override
			 public void onAdLeftApplication() {
				 // Code to be executed when the user has left the app.
				 write("true", "state");
			 }

			 @Override
			 public void onAdClosed() {
				 // Code to be executed when when the interstitial ad is closed.
				 requestNewInterstitial();
			 }
		 });
		 
	}
	 public void requestNewInterstitial() {
		
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mInterstitialAd.loadAd(adRequest);
	}
	 
	/**
	 * A fresh request is loaded every time the banner is shown, and only while is_ads_show is
	 * true.
	 */
	void showads(){
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
	    if(GetAdsShow()){
	    	adView.setVisibility(View.VISIBLE);
	    	adView.loadAd(adRequest);
	    }
	 }
	
	void unshowads(){
		 adView.setVisibility(View.GONE);
	 }
	
	/**
	 * Created while the activity is constructed on the main thread, so other threads post these
	 * codes here to touch views safely.
	 */
	public Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Codes 0 and 6 both enable and show the banner; code 1 also writes "false" to
			// "state", allowing the next loaded interstitial to show.
			case 0:
				
				is_ads_show = true;
				showads();
				
				break;
			
			case 1:
				
				unshowads();
				is_ads_show = false;
				write("false", "state");
				break;
				
			case 2:
				
				PlatformRate();
				
				break;
				
			case 3:
				
				// Code 3 hides the loading image and banner; code 4 shows both, though the banner
				// only appears if is_ads_show is still true.
				loading_view.setVisibility(View.GONE);
			    unshowads();
			    has_show = false;
				break;
				
			case 4:
				
				loading_view.setVisibility(View.VISIBLE);
			    showads();
			    has_show = true;
				break;
			case 5:
				moregame();
				break;
			case 6:
				
				is_ads_show = true;
				showads();
				
				break;
			
			case 7:
				
				is_ads_show = false;
				unshowads();
				
				break;
			// Writing "false" before building a new interstitial lets that ad show on load if 30
			// seconds have passed since the last one.
			case 8:
				write("false", "state");
				ADinterstitial();
				break;
			default:
				break;
			}
				
		}
	};
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		
		if(hasFocus){

			window_focus_changed = true;
			
			// Screen 0 resumes on game status 7 while screens 1, 2, 5 and 6 resume on status 6;
			// screens 3 and 4 restart no music here.
			if(current_screen_index==0 && PinballGame.gameScreen.GetGameStatus() == 7){
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first))
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class));
			}
			
			if(current_screen_index==1 && PinballGame.coinGameScreen.GetGameStatus() == 6){
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second))
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
			}
			
			if(current_screen_index==2 && PinballGame.turntableGameScreen.GetGameStatus() == 6){
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third))
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third,Music.class));
			
			}
			
			if(current_screen_index==5 && PinballGame.classicGameScreen.GetGameStatus() == 6){
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth))
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
			}
			
			if(current_screen_index==6 && PinballGame.christmasGameScreen.GetGameStatus() == 6){
				
				if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth))
				PinballSound.PlayMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth,Music.class));
			
			}
		}
		else{
			
			// Screens 3 and 4 share scene_music, so both stop the same track; other screens each
			// stop their own track.
			if(!exit_application){
				
				if(current_screen_index == 0){
					
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_first))
					PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_first,Music.class));
				}
				else if(current_screen_index == 1){
					
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_second))
					PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second,Music.class));
				}
				else if(current_screen_index == 2){
					
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_third))
					PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_third,Music.class));
				
				}
				else if(current_screen_index == 3||current_screen_index == 4){
					
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music))
					PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music,Music.class));
					
				}
				else if(current_screen_index == 5){
					
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fouth))
					PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth,Music.class));
				}
				else if(current_screen_index == 6){
					
					if(LoadGameScreen.asset_manager.isLoaded(SoundNameString.scene_music_fifth))
					PinballSound.StopMusic(LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth,Music.class));
				
				}

			}
			
			window_focus_changed = false;
		}
		
        super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onResume() {
		
		// The first resume comes straight after onCreate, where the loading image was shown, so it
		// is hidden; later resumes show it until message 3 hides it.
		if(first_loading)
		{
			loading_view.setVisibility(View.GONE);
			has_show = false;
			first_loading = false;
		}
		else
		{
			loading_view.setVisibility(View.VISIBLE);
			has_show = true;
		}
		
		super.onResume();
		
		ShareData.InitImoAds(ct,ShareData.top_pos,PinballGameActivity.class,true,false);
	}
	

	void addAdmobBanner(){
		try{
		// The whole setup sits in a try, so any failure leaves the activity without a banner
		// instead of crashing.
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
		                 RelativeLayout.LayoutParams.WRAP_CONTENT);
		this.addBanner();
		showads();
		
		Display display = getWindowManager().getDefaultDisplay();
		int y = 0;
		// Both branches end with y as the display height.
		if (Build.VERSION.SDK_INT >= 13) {
		    Point size = new Point();
		    size.y = display.getHeight();
		    y = size.y;
		} else {
		    y = display.getWidth();
		    y = display.getHeight();
		}
		try{
			// Places the banner at the bottom edge: on an 800-pixel display with a 50-pixel
			// banner, y becomes 750; NoSuchMethodError is caught where setY is absent.
			adView.setY(y-AdSize.SMART_BANNER.getHeightInPixels(this));
		}
		catch(NoSuchMethodError er){
			
		}
    	 this.addContentView(adView,layout);
    	}catch(Exception e){e.printStackTrace();}
 	
 	}
	/**
	 * Overwrites name.txt in the files directory with fcontent, since FileWriter opens without
	 * append; IO errors are only logged.
	 */
	public void write(String fcontent, String namefile) {
		try {
			String fpath = getFilesDir().toString() + "/" + namefile + ".txt";
		    File file = new File(fpath);
		    File dir = getFilesDir();
		    if (!dir.exists()){
		        dir.mkdir();
		    }
		    if (!file.exists()) 
		        file.createNewFile();
		    FileWriter fw = new FileWriter(file.getAbsoluteFile());
		    BufferedWriter bw = new BufferedWriter(fw);
		    bw.write(fcontent);
		    bw.close();
		    Log.d("Suceess", fcontent);
        		
        	} catch (IOException e) {
        		e.printStackTrace();
        	}
    }
	/**
	 * Joins all lines with no separator and returns null if the file is missing or unreadable, so
	 * "state" holding "true" reads back as "true".
	 */
	public String read(String namefile){
		String response;
		try{
			StringBuffer output = new StringBuffer();
	      	String fpath = getFilesDir().toString() +"/"+namefile+".txt";
	        BufferedReader br = new BufferedReader(new FileReader(fpath));
	        
			String line = "";
			
	        while ((line = br.readLine()) != null) {
				output.append(line);
			}
	        br.close();
	        response = output.toString();
	        
		}	 
		catch(IOException e)
		{
		    e.printStackTrace();
		    return null;
		} 
	 
	return response;
    }
	
	public void PlatformRate(){
		
		final String _PLATFORM_RATE_URL_PREFIX = "market://details?id=";
    	
		try {
	        // Opens this package's store page through the market scheme; if starting it throws, a
	        // short toast is shown.
	        Uri uri = Uri.parse(_PLATFORM_RATE_URL_PREFIX + getPackageName());
	        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	        
	        current_activity.startActivity(intent);
	        
	    } catch (Exception e) {
	        Toast.makeText(current_activity.getBaseContext(), "Open Android Market Failed ... ", Toast.LENGTH_SHORT).show();
	        e.printStackTrace();
	    }
		
	}
	
	public static boolean GetAdsShow(){
		
		return is_ads_show;
		
	}	
    
public void CreateLoadingTexture(){
        
        try{
		  RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
	                 RelativeLayout.LayoutParams.FILL_PARENT);
	     // Full-screen image that covers the game while loading; has_show mirrors its visibility.
	     loading_view = new ImageView(this);
	     loading_view.setBackgroundResource(R.drawable.loading_view);
	     loading_view.setVisibility(View.VISIBLE);
	     addContentView(loading_view,layout);
	     has_show = true;
        }catch(Exception e){
        	e.printStackTrace();
        }
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Stamps the key time via delayKeydown, while the key event is still passed on to the
		// superclass.
		delayKeydown();
		return super.onKeyDown(keyCode, event);
	}
	@Override
	  protected void onStart()
	  {
		    super.onStart();
		
		   // Each start writes "true" to "state", so an interstitial loaded now will not show
		   // until a handler message resets it.
		   write("true", "state");
		   AddOncreat();
		    // Get an Analytics tracker to report app starts
		    EasyTracker.getInstance(this).activityStart(this);
	  }
 
	  @Override
	  protected void onStop()
	  {
		    	// Stop the analytics tracking
	   
		   
		    EasyTracker.getInstance(this).activityStop(this);
		    super.onStop();
	  }
	  	/**
	  	 * Example: last stamp 5000 and now 5999 gives 999, so it returns false and leaves the
	  	 * file; at 6000 it stores 6000 and returns true.
	  	 */
	  	public boolean delayKeydown(){
			boolean passed = false;
			String time = read("timekeydown");
			Long timeinerval = new Long(1000);
			 long checkTimemp = System.currentTimeMillis();
			 long checkTime = 0;
				 if(time == null || time == ""){
					 checkTime = checkTimemp - timeinerval;
				 }
				 else 
					 checkTime = Long.parseLong(read("timekeydown"),10);
				 
				 if(  checkTimemp-checkTime >= timeinerval){
					 write(Long.toString(checkTimemp),"timekeydown");
					 passed =true;
				 }
				 return passed;
		}
		/**
		 * Tries the first link and falls back to the store developer page only when no activity
		 * can handle the first.
		 */
		public void moregame(){
			try {
				 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://links.example/more-games")));
				}
			catch (ActivityNotFoundException anfe) {
				 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleGameStudio")));
				}
		}
}
