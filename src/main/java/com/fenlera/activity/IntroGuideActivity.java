/*
 * Runs a swipeable walkthrough of the five images in guideImages. A ViewPager fed by the inner
 * IntroGuidePagerAdapter shows one image per page, a row of dot views marks the current page, and
 * arrow views step back and forth. onCreate wires the views, the adapter and the listeners. The
 * page-change listener is the only writer of currentPage, and onClick reads it to pick the
 * neighbouring page. The start button, the back key and the look-around branch each put an extra
 * on an Intent, then call setResult and finish. Many view calls go through dispatcher classes
 * keyed by code constants, and many ids, array sizes and indices come from comparing numbers
 * parsed from StringDecoder results.
 */
package com.fenlera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher;
import unnamed.CallDispatcher;
import unnamed.LayoutDispatcher;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ServiceCodes;
import unnamed.SessionCounter;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyManager3;

public class IntroGuideActivity extends BaseFragmentActivity implements View.OnClickListener{

  public final String tag = "IntroGuideActivity";
  /**
   * Shared SessionCounter instance; it gets this activity's tag in onCreate and has its counter
   * set when the start button is clicked.
   */
  public SessionCounter appSettings;

  public ViewPager pager;
  public PagerAdapter pagerAdapter;

  public ImageView leftArrow;
  public ImageView rightArrow;
  public Button skipButton;
  public Button startButton;
  public LinearLayout pagingLayer;
  /**
   * One indicator view per guide page, filled in onCreate and toggled in onPageSelected so that
   * the entry matching the shown page is the selected one.
   */
  public ImageView[] dots;

  /**
   * Written only by onPageSelected, and read by onClick to work out the next or previous page; it
   * starts at 0 to match the pager's first page.
   */
  public int currentPage = 0;

  public final int[] guideImages = new int[] {
      R.drawable.img_walkthroughs_01, R.drawable.img_walkthroughs_02,
      R.drawable.img_walkthroughs_03, R.drawable.img_walkthroughs_04, R.drawable.img_walkthroughs_05
  };

  /**
   * Empty, so the description step in instantiateItem never runs until entries are added here in
   * page order.
   */
  public final String[] guideDescriptions = new String[] {
  };

  /**
   * Page count used everywhere: the adapter's getCount, the dot array size, the last-page test and
   * the right-arrow bound all follow guideImages.length, which is 5.
   */
  private int getGuidListCount() {
    return guideImages.length;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);


    // The content layout is picked by comparing a parsed number with a fixed bound, so the view
    // ids looked up below must exist in whichever layout wins.
    if(Integer.parseInt(StringDecoder.decodeNumber8(-1810431423, 1770363161,new byte[]{},false)) > 2131493140){
      setContentView(R.layout.intro_guide_activity);
    }else{
      setContentView(R.layout.intro_fragment);
    }
    appSettings = SessionCounter.getInstance(getApplicationContext());
    appSettings.setLogTag(tag);

    // Each findViewById here chooses between two ids by the same kind of parsed-number comparison.
    pager = (ViewPager)findViewById(Integer.parseInt(StringDecoder.decodeNumber4(-801645245, 627747206, 57107435, 89875757,new byte[]{},false)) > 2131298399?R.id.pager:R.id.page_tv);

    pagerAdapter = new IntroGuidePagerAdapter(getApplicationContext());
    // The argument array's size and the slot that receives the adapter both come from parsed
    // comparisons before the call is routed under CODE_SET_ADAPTER.
    Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(1808972906, new byte[]{40}, -1013374014,false))>0?1:0];
    adapterArgs[Integer.parseInt(StringDecoder.decodeNumber2(-107012209, 1414671949,new byte[]{},1878950942,false))>1?1:0] = pagerAdapter;
    MethodDispatcher.invokeByCode(pager, MethodDispatcher.CODE_SET_ADAPTER, adapterArgs);

    leftArrow = (ImageView)findViewById(Integer.parseInt(StringDecoder.decodeNumber2(-587997459, -1769860308,new byte[]{},-497971688,false)) > 2131297684?R.id.intro_look_around:R.id.intro_left);
    rightArrow = (ImageView)findViewById(Integer.parseInt(StringDecoder.decodeNumber4(1788361477, -1719908845, 1552400330, 1934277610,new byte[]{},false)) <= 2131297686?R.id.intro_right:R.id.invisible);
    startButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeNumber5(1126531792,new byte[]{},677819885, 418904187,false)) > 2131298742?R.id.staticLayout:R.id.start_main);
    skipButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeNumber6(1385359081, -1081652286, 1161734676,new byte[]{},false)) > 2131297683?R.id.intro_look_around:R.id.intro_left);
    pagingLayer = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decodeNumber7(new byte[]{}, -1584263729, 328226102, -1198948821,false)) > 2131298403?R.id.parallax:R.id.paging_layer);

    // Sized to the page count so that dots[i] lines up with page i.
    dots = new ImageView[getGuidListCount()];

    // The loop starts at 0 or 1 depending on a parsed comparison; each pass builds a wrap-content
    // indicator with the dotimage background and 5 px side padding, stores it and adds it to
    // pagingLayer.
    for (int i = Integer.parseInt(StringDecoder.decodeNumber2(-107012209,1414671949,new byte[]{},1878950942,false))>1?1:0; i < getGuidListCount(); i++) {
      ImageView imgView = new ImageView(this);
      LayoutDispatcher.dispatch(imgView, LayoutDispatcher.dispatchCode131, new Object[]{new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)});
      ApiCallDispatcher.dispatchCall2(imgView, ApiCallDispatcher.CODE_SET_BACKGROUND_RESOURCE, new Object[]{R.drawable.dotimage});
      CallDispatcher.invokeByCode(imgView, CallDispatcher.CODE_SET_PADDING, new Object[]{5, 0, 5, 0});

      dots[i] = imgView;

      TmoneyBridge.dispatchBridgeCall(pagingLayer, TmoneyBridge.CODE_ADD_VIEW, new Object[]{imgView});
    }
    // The value 0 equals View.VISIBLE; the right arrow is shown from the start because page 0
    // always has a next page while there are at least two images.
    ApiCallDispatcher.dispatchCall2(rightArrow, ApiCallDispatcher.CODE_SET_VISIBILITY, new Object[]{0});
    // Marks the first dot directly, since the pager sets its first page without calling
    // onPageSelected.
    CallDispatcher.invokeByCode(dots[0], CallDispatcher.CODE_SET_SELECTED, new Object[]{true});

    // This activity is the click listener for both arrows and the skip button; onClick tells them
    // apart by view id.
    ApiCallDispatcher.dispatchCall2(rightArrow, ApiCallDispatcher.CODE_SET_OR_REMOVE_CLICK_LISTENER, new Object[]{this});
    ApiCallDispatcher.dispatchCall2(leftArrow, ApiCallDispatcher.CODE_SET_OR_REMOVE_CLICK_LISTENER, new Object[]{this});
    ApiCallDispatcher.dispatchCall2(skipButton, ApiCallDispatcher.CODE_SET_OR_REMOVE_BUTTON_LISTENER, new Object[]{this});

    MethodDispatcher2.invokeByCode(pager, MethodDispatcher2.decodedInt128, new Object[]{new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int position) {}

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override
      public void onPageSelected(int position) {
        // Recorded before the visibility changes so that an arrow click that follows uses the page
        // now on screen.
        currentPage = position;

        // On the first page the left arrow gets 8 (View.GONE), while the right arrow gets a 1-or-0
        // value from a parsed comparison.
        if(position == 0) {
          Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber8(-474656821, 1703198924,new byte[]{(byte) 169},false))>0?1:0];
          leftArgs[Integer.parseInt(StringDecoder.decodeNumber10(-718928195, -1513965655, new byte[]{99}, 1121265393, -699805486,false))>1?1:0] = 8;
          ApiCallDispatcher.dispatchCall2(leftArrow, ApiCallDispatcher.CODE_SET_VISIBILITY, leftArgs);
          int rightVisibility = Integer.parseInt(StringDecoder.decodeNumber10(-718928195, -1513965655, new byte[]{99}, 1121265393, -699805486,false))>1?1:0;
          Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber8(-474656821, 1703198924,new byte[]{(byte) 169},false))>0?1:0];
          rightArgs[Integer.parseInt(StringDecoder.decodeNumber10(-718928195, -1513965655, new byte[]{99}, 1121265393, -699805486,false))>1?1:0] = rightVisibility;
          ApiCallDispatcher.dispatchCall2(rightArrow, ApiCallDispatcher.CODE_SET_VISIBILITY, rightArgs);
        } else if(position == getGuidListCount() - (Integer.parseInt(StringDecoder.decodeNumber8(-474656821, 1703198924,new byte[]{(byte) 169},false))>0?1:0)) {
          int leftVisibility = Integer.parseInt(StringDecoder.decodeNumber10(-718928195, -1513965655, new byte[]{99}, 1121265393, -699805486,false))>1?1:0;
          Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber8(-474656821, 1703198924,new byte[]{(byte) 169},false))>0?1:0];
          leftArgs[Integer.parseInt(StringDecoder.decodeNumber10(-718928195, -1513965655, new byte[]{99}, 1121265393, -699805486,false))>1?1:0] = leftVisibility;
          ApiCallDispatcher.dispatchCall2(leftArrow, ApiCallDispatcher.CODE_SET_VISIBILITY, leftArgs);
          Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber8(-474656821, 1703198924,new byte[]{(byte) 169},false))>0?1:0];
          // Hides the right arrow on the last page, because there is no page after it.
          rightArgs[0] = 8;
          ApiCallDispatcher.dispatchCall2(rightArrow, ApiCallDispatcher.CODE_SET_VISIBILITY, rightArgs);
        } else { // 0 또는 길이의 양 끝이 아니면
          // Any middle page shows both arrows; with five pages this covers positions 1 to 3 when
          // the last-page test above uses 4.
          ApiCallDispatcher.dispatchCall2(leftArrow, ApiCallDispatcher.CODE_SET_VISIBILITY, new Object[]{0});
          ApiCallDispatcher.dispatchCall2(rightArrow, ApiCallDispatcher.CODE_SET_VISIBILITY, new Object[]{0});
        }

        // Re-marks every dot on each page change: for position 3 of 5, 3 % 5 is 3, so dots[3] is
        // selected and the other four are cleared.
        for(int i = 0; i < getGuidListCount(); i++) {
          if(position % getGuidListCount() == i) {
            CallDispatcher.invokeByCode(dots[i], CallDispatcher.CODE_SET_SELECTED, new Object[]{true});
          } else {
            CallDispatcher.invokeByCode(dots[i], CallDispatcher.CODE_SET_SELECTED, new Object[]{false});
          }
        }
      }
    }});
    ApiCallDispatcher.dispatchCall2(startButton, ApiCallDispatcher.CODE_SET_OR_REMOVE_BUTTON_LISTENER, new Object[]{new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Resets the TmoneyManager3 type to NONE before the result is built.
        TmoneyManager3.of(getApplicationContext()).setType(TmoneyManager3.ETMONEY_TYPE.NONE);
        Intent data = new Intent();
        String key = StringDecoder.decodeNumber7(new byte[]{}, -492926214, -26151259, 6176658, false);
        int extraValue = Integer.parseInt(StringDecoder.decodeNumber2(-485206027, 1429490236, new byte[]{}, 1889748908,false))>1?1:0;
        // The extra's key and value slots, and the array size of 2 or 3, all come from parsed
        // comparisons.
        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber8(-1213746209, 1041759957, new byte[]{-55},false)) <= 3 ? 2 : 3];
        extraArgs[Integer.parseInt(StringDecoder.decodeNumber2(-485206027, 1429490236, new byte[]{}, 1889748908,false))>1?1:0] = key;
        extraArgs[Integer.parseInt(StringDecoder.decodeNumber5(-1092557204, new byte[]{}, 698991915, 1175214326,false))>0?1:0] = extraValue;
        ApiCallDispatcher.dispatchCall2(data, ApiCallDispatcher.CODE_PUT_EXTRA, extraArgs);
        // The result code is 1 or 0 from a parsed comparison.
        setResult(Integer.parseInt(StringDecoder.decodeNumber2(-485206027, 1429490236, new byte[]{}, 1889748908,false))>1?1:0, data);
        finish(); // 현재 Activity 종료
        // Still runs after finish(), because finish only asks the system to close the activity and
        // returns at once.
        appSettings.setCounter(Integer.parseInt(StringDecoder.decodeNumber5(-1092557204, new byte[]{}, 698991915, 1175214326,false))>0?1:0);

      }
    }});
  }

  @Override
  public void onBackPressed() {
    Intent data = new Intent();
    // Back uses the same key as the look-around branch, but RESULT_INTRO_FINISH as the value, so
    // the caller can tell the two exits apart.
    String key = StringDecoder.decodeString(new byte[]{}, 102382674, -547334336, false);
    int code = ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode();
    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber1(new byte[]{}, -1431509371, -1377808553, -1284513139, -1804392875,false)) <= 3 ? 2 : 3];
    extraArgs[Integer.parseInt(StringDecoder.decodeNumber2(-107012209, 1414671949,new byte[]{},1878950942,false))>1?1:0] = key;
    extraArgs[Integer.parseInt(StringDecoder.decodeNumber3(1808972906, new byte[]{40}, -1013374014,false))<=0?0:1] = code;
    ApiCallDispatcher.dispatchCall2(data, ApiCallDispatcher.CODE_PUT_EXTRA, extraArgs);
    // The result code is -1 (the value of RESULT_OK) or -2, depending on a parsed comparison.
    setResult(Integer.parseInt(StringDecoder.decodeNumber2(-877764151, 405566559,new byte[]{},-1032671045,false))>-2?-1:-2,data);
    finish(); // 현재 Activity 종료
  }

  @Override
  public void onClick(View v) {
    // Reads the clicked view's id through the dispatcher; the branches below must use the same id
    // expressions as the lookups in onCreate.
    int cid = (Integer) ApiCallDispatcher.dispatchCall2(v, ApiCallDispatcher.CODE_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber2(-107012209, 1414671949,new byte[]{},1878950942,false))>1?1:0]);
    if(cid == (Integer.parseInt(StringDecoder.decodeNumber4(1788361477, -1719908845, 1552400330, 1934277610,new byte[]{},false)) <= 2131297686?R.id.intro_right:R.id.invisible)) {
      // Moves forward only while the next index stays below the page count, so a click on the last
      // page does nothing.
      if((currentPage + (Integer.parseInt(StringDecoder.decodeNumber3(1808972906, new byte[]{40}, -1013374014,false))>0?1:0)) < getGuidListCount()) {
        int nextPage = currentPage + (Integer.parseInt(StringDecoder.decodeNumber3(1808972906, new byte[]{40}, -1013374014,false))>0?1:0);
        Object[] pageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(1808972906, new byte[]{40}, -1013374014,false))>0?1:0];
        pageArgs[Integer.parseInt(StringDecoder.decodeNumber2(-107012209, 1414671949,new byte[]{},1878950942,false))<=1?0:1] = nextPage;
        CallDispatcher.invokeByCode(pager, CallDispatcher.CODE_SET_CURRENT_ITEM, pageArgs);
      }

    } else if(cid == (Integer.parseInt(StringDecoder.decodeNumber2(-587997459, -1769860308,new byte[]{},-497971688,false)) > 2131297684?R.id.intro_look_around:R.id.intro_left)) {
      // Moves back only from pages after the first, so the index never goes below 0.
      if(currentPage > 0) {
        int previousPage = currentPage - (Integer.parseInt(StringDecoder.decodeNumber3(1808972906, new byte[]{40}, -1013374014,false))>0?1:0);
        Object[] pageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(1808972906, new byte[]{40}, -1013374014,false))>0?1:0];
        pageArgs[Integer.parseInt(StringDecoder.decodeNumber2(-107012209, 1414671949,new byte[]{},1878950942,false))<=1?0:1] = previousPage;
        CallDispatcher.invokeByCode(pager, CallDispatcher.CODE_SET_CURRENT_ITEM, pageArgs);
      }
     // 둘러보기 화면인 경우
    } else if(cid == R.id.intro_look_around) {
      Intent data = new Intent();
      Object[] extraArgs = new Object[2];
      extraArgs[0] = StringDecoder.decodeString(new byte[]{}, 102382674, -547334336, false);
      extraArgs[1] = ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_GUIDE_LOOK_AROUND.getCode();
      ApiCallDispatcher.dispatchCall2(data, ApiCallDispatcher.CODE_PUT_EXTRA, extraArgs);
      // Returns RESULT_OK with RESULT_INTRO_GUIDE_LOOK_AROUND under the shared key, then closes
      // the guide.
      setResult(RESULT_OK, data);
      finish(); // 현재 Activity 종료
    }
  }

  /**
   * Inner class so it can read guideImages, guideDescriptions and getGuidListCount from the
   * enclosing activity.
   */
  public class IntroGuidePagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;

    public IntroGuidePagerAdapter(Context context) {
      // Created from the application context that onCreate passes in; every page is inflated with
      // this one inflater.
      inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // 해당하는 page의 레이아웃 설정
      int layoutId = Integer.parseInt(StringDecoder.decodeNumber1(new byte[]{},-86437847, 1881552745, 1501627398, 734535184,false))<=2131493143?R.layout.intro_guide_fragment:R.layout.intro_ota_fragment;
      // The inflate arguments are the layout id and a null root, so the page view stays unattached
      // until it is added to the container below.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber7(new byte[]{}, -411341084, -84070923, -1306082691,false))>1?2:1];
      inflateArgs[Integer.parseInt(StringDecoder.decodeNumber9(570595184, 681513313, -354152184, new byte[]{108}, 498040159,false))>1?1:0] = layoutId;
      inflateArgs[Integer.parseInt(StringDecoder.decodeNumber3(-916487559, new byte[]{20}, -1857073728,false))>0?1:0] = null;
      View baseLayout = (View) ApiCallDispatcher.dispatchCall2(inflater, ApiCallDispatcher.CODE_INFLATE, inflateArgs);

      int bgId = Integer.parseInt(StringDecoder.decodeNumber5(1132610927,new byte[]{},-1067928822, -509275312,false))>2131297681?R.id.intro_guide_bg:R.id.intro_bg;
      Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(-916487559, new byte[]{20}, -1857073728,false))>0?1:0];
      findArgs[Integer.parseInt(StringDecoder.decodeNumber9(570595184, 681513313, -354152184, new byte[]{108}, 498040159,false))>1?1:0] = bgId;
      ImageView bgView = (ImageView) ApiCallDispatcher.dispatchCall2(baseLayout, ApiCallDispatcher.CODE_FIND_VIEW_BY_ID, findArgs);

      // Only positions inside guideImages get an image; the description is applied only when
      // guideDescriptions also has an entry at that position.
      if(position < guideImages.length) {
        Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(-916487559, new byte[]{20}, -1857073728,false))>0?1:0];
        imageArgs[Integer.parseInt(StringDecoder.decodeNumber9(570595184, 681513313, -354152184, new byte[]{108}, 498040159,false))>1?1:0] = guideImages[position];
        ApiCallDispatcher.dispatchCall2(bgView, ApiCallDispatcher.CODE_SET_IMAGE_RESOURCE, imageArgs);
        if(position < guideDescriptions.length) {
          Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(-916487559, new byte[]{20}, -1857073728,false))<=0?0:1];
          descriptionArgs[0] = guideDescriptions[position];
          MethodDispatcher.invokeByCode(bgView, MethodDispatcher.CODE_SET_CONTENT_DESCRIPTION, descriptionArgs);
        }
      }


      // Adds the page at child index 0 and returns the same view as the page key, which
      // isViewFromObject later compares by identity.
      LayoutDispatcher.dispatch(container, LayoutDispatcher.dispatchCodeAdd, new Object[]{baseLayout, 0});
      return baseLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The object is the view that instantiateItem returned, so removing it takes exactly that
      // page out of the container.
      View view = (View) object;
      Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber3(-916487559, new byte[]{20}, -1857073728,false))>0?1:0];
      removeArgs[Integer.parseInt(StringDecoder.decodeNumber9(570595184, 681513313, -354152184, new byte[]{108}, 498040159,false))<=1?0:1] = view;
      MethodDispatcher2.invokeByCode(container, MethodDispatcher2.CODE_REMOVE_VIEW, removeArgs);
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
      // When the two are the same object, one parsed comparison gives the answer; otherwise a
      // different parsed comparison does.
      return v == object ? Integer.parseInt(StringDecoder.decodeNumber3(-916487559, new byte[]{20}, -1857073728,false))>0:Integer.parseInt(StringDecoder.decodeNumber9(570595184, 681513313, -354152184, new byte[]{108}, 498040159,false))>1;
    }

    @Override
    public int getCount() {
      // Delegates to the enclosing activity so the page count and the dot count stay equal.
      return getGuidListCount();
    }

    @Override
    public void startUpdate(ViewGroup container) {

    }

    @Override
    public void finishUpdate(ViewGroup container) {

    }

    @Override
    public Parcelable saveState() {
      // Nothing is saved, so the pager keeps no adapter state across a restore; restoreState
      // likewise ignores what it receives.
      return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
  }
}
