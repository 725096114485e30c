/*
 * Hosts the app's five main pages in a ViewPager2 and keeps four bottom radio buttons in step with
 * the visible page. initView builds the pages in a fixed order, and those positions are the ones
 * used by the radio listener, the account button and the page-change callback. A tapped radio
 * button moves the pager; each page change unchecks every button and then checks the one for the
 * new page. Page 2 has no radio button and is reached only through llAccount. On start, initView
 * seeds default categories when the "initData" preference reads false, then shows a splash ad.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.smalllo.note.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.prilania.new_record_bill_260601_1976.common.BookCategoryInitializer;
import com.prilania.new_record_bill_260601_1976.databinding.ActivityMainBinding;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.FourFragment;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.MyMainFragment;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_record_bill_260601_1976.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
   /**
    * Holds the buttons in the order rbOne, rbTwo, rbThree, rbMy; onPageSelected picks from this
    * list by index, so the order must match its position-to-index switch.
    */
   List<RadioButton> radiobuttons = new ArrayList<>();
   /**
    * The order of adds in initView fixes each page's position: 0 one, 1 two, 2 three, 3 four, 4
    * my.
    */
   List<Fragment> mFragmentList = new ArrayList<>();

   private OneMainFragment oneFra;
   private TwoMainFragment twoFra;
   private ThreeMainFragment threeFra;
   private FourFragment fourFragment;
   private MyMainFragment myFra;

   /**
    * Maps each checked button to a pager position, skipping position 2. rbThree opens position 3
    * (FourFragment) and rbMy opens position 4.
    */
   private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton
           .OnCheckedChangeListener() {
       @Override
       public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
           // A RadioGroup-style change also unchecks the old button, so ignoring false calls stops
           // a second setCurrentItem from firing.
           if (b) {
               switch (compoundButton.getId()) {
                   case R.id.rb_one:
                       binding.mainPage.setCurrentItem(0);
                       break;
                   case R.id.rb_two:
                       binding.mainPage.setCurrentItem(1);
                       break;
                   case R.id.rb_three:
                       binding.mainPage.setCurrentItem(3);
                       break;
                   case R.id.rb_my:
                       binding.mainPage.setCurrentItem(4);
                       break;
               }
           }
       }
   };

    @Override
    public void bindEvent() {
        // Position 2 has no radio button of its own, so after this jump onPageSelected leaves all
        // four buttons unchecked.
        binding.llAccount.setOnClickListener(view -> {
            binding.mainPage.setCurrentItem(2);
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        oneFra= OneMainFragment.newInstance();
        twoFra=TwoMainFragment.newInstance();
        threeFra=ThreeMainFragment.newInstance();
        fourFragment=FourFragment.newInstance();
        myFra=MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(fourFragment);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter mainPageAdapter = new MainPager2Adapter(this, mFragmentList);
        // With five pages, a limit of 5 covers every other page, so none is dropped when
        // switching.
        binding.mainPage.setOffscreenPageLimit(5);
        binding.mainPage.setAdapter(mainPageAdapter);
        // With swiping off, the page changes only through the setCurrentItem calls in this class.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 重置所有 RadioButton 的选中状态，并暂时移除监听器
                for (RadioButton radioButton : radiobuttons) {
                    // Detaching the listener around setChecked keeps these programmatic changes
                    // from calling back into setCurrentItem.
                    radioButton.setOnCheckedChangeListener(null);
                    radioButton.setChecked(false);
                    radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
                }

                // Turns a page position into an index in radiobuttons. For example, position 3
                // gives index 2 (rbThree) and position 4 gives 3 (rbMy); position 2 leaves -1, so
                // no button is checked.
                int selectedRadioButtonIndex = -1;
                switch (position) {
                    case 0:
                        selectedRadioButtonIndex = 0;
                        break;
                    case 1:
                        selectedRadioButtonIndex = 1;
                        break;
                    case 3:
                        selectedRadioButtonIndex = 2;
                        break;
                    case 4:
                        selectedRadioButtonIndex = 3;
                        break;
                }

                // The range check skips the -1 case and any position past the list.
                if (selectedRadioButtonIndex >= 0 && selectedRadioButtonIndex < radiobuttons.size()) {
                    RadioButton selectedRadioButton = radiobuttons.get(selectedRadioButtonIndex);
                    // 暂时移除监听器，设置选中状态，然后重新添加监听器
                    selectedRadioButton.setOnCheckedChangeListener(null);
                    selectedRadioButton.setChecked(true);
                    selectedRadioButton.setOnCheckedChangeListener(onCheckedChangeListener);
                }
            }
        });

        // All four buttons share one listener that tells them apart by view id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Seeding runs whenever the flag reads false; nothing in this method sets the flag.
        if(!SharedPreferencesUtil.getBoolean(MainActivity.this,"initData")){
            BookCategoryInitializer.getInstance().seedDefaultCategories(mContext);
        }
        AdManager.getInstance().showSplashAd(this);
    }



    @Override
    public void networkstateChange(boolean isNetWorkConnect) {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and bindEvent reach their views through the binding for activity_main.
        setDataBindingLayout(R.layout.activity_main);
    }
}
