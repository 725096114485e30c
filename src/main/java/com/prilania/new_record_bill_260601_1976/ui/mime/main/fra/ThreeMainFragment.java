/*
 * Shows a four-column grid of bill categories in one of two modes: expense (status 0) or income
 * (status 1), chosen by two tabs. Switching tab changes status, restyles both tabs through
 * updateUI and reloads the grid from the category DAO. Tapping a category first shows an
 * interstitial ad. Only when that ad closes is the item highlighted, stored in checkEntity and
 * passed, with the current status, to a CreateBillPopup. The highlight is cleared on each reload
 * and after the popup reports a save.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.smalllo.note.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdConstants;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.databinding.FraMain03Binding;
import com.prilania.new_record_bill_260601_1976.entitys.BookCategoryEntity;
import com.prilania.new_record_bill_260601_1976.ui.adapter.AddBillAdapter;
import com.prilania.new_record_bill_260601_1976.utils.VTBTimeUtils;
import com.prilania.new_record_bill_260601_1976.widget.pop.CreateBillPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter>{
    /**
     * Current mode: 0 for the expense tab and 1 for the income tab. It filters the categories that
     * are loaded and is passed on to the bill popup.
     */
    private int status = 0;

    private AddBillAdapter addBillAdapter;

    private Calendar calendar;

    private String timeString;

    /**
     * Category from the last click whose ad has closed; showPopup reads it, so it must be assigned
     * before showPopup runs.
     */
    private BookCategoryEntity checkEntity;

    private void getData() {
        // The DAO takes the status as a string, so status 0 queries with "0".
        List<BookCategoryEntity> list = DataBaseManager.getInstance(requireContext()).getBookCategoryDao().getCategoriesByStatus("" + status);
        addBillAdapter.addAllAndClear(list);
        // -1 means no item is highlighted, so an index chosen in the previous list does not carry
        // over to the new one.
        addBillAdapter.setSelectedPosition(-1);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        addBillAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The click's position and item are captured here but applied only inside
                // onClosed, so nothing is selected and no popup opens until the ad listener
                // reports that the ad closed.
                AdManager.getInstance().showInterstitialAd(getActivity(), new AdManager.AdCloseListener() {
                    @Override
                    public void onClosed() {
                        addBillAdapter.setSelectedPosition(position);
                        checkEntity = (BookCategoryEntity) item;
                        showPopup();
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        calendar = Calendar.getInstance();
        timeString = VTBTimeUtils.formatDateTime(calendar.getTime(), "yyyy年MM月dd日");
        // Four columns per row.
        binding.rcList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        addBillAdapter = new AddBillAdapter(requireContext(), new ArrayList<>(), R.layout.add_bill_item_layout);
        binding.rcList.setAdapter(addBillAdapter);
        // Applies the initial expense styling and loads the first list; the adapter must already
        // exist, because updateUI ends by calling getData.
        updateUI();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ll_expend) {
            // Tapping the tab that is already active does nothing, so the list is not reloaded and
            // the selection is not lost.
            if (status != 0) {
                status = 0;
                updateUI();
            }
        } else if (id == R.id.ll_income) {
            if (status != 1) {
                status = 1;
                updateUI();
            }
        }
    }

    private void updateUI() {
        // Colours and indicator icons follow status: for example, status 1 gives the income label
        // color1, the expense label color2, and shows ivIncome while hiding ivExpend.
        binding.tvExpend.setTextColor(status == 0 ? requireContext().getColor(R.color.color1) : requireContext().getColor(R.color.color2));
        binding.tvIncome.setTextColor(status == 1 ? requireContext().getColor(R.color.color1) : requireContext().getColor(R.color.color2));
        binding.ivExpend.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        binding.ivIncome.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        if (status == 0) {
            binding.bgExpend.setImageResource(R.mipmap.aa_add_bg1);
            binding.bgIncome.setImageResource(R.mipmap.aa_add_bg3);
        } else {
            binding.bgExpend.setImageResource(R.mipmap.aa_add_bg2);
            binding.bgIncome.setImageResource(R.mipmap.aa_add_bg4);
        }
        getData();
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showTimedAd(getActivity(), AdConstants.MAIN_THREE);
    }

    private void showPopup() {
        CreateBillPopup createBillPopup = new CreateBillPopup(requireContext());
        createBillPopup.setStatus(status);
        createBillPopup.setCategoryEntity(checkEntity);
        createBillPopup.setOnSaveListener(new CreateBillPopup.OnSaveListener() {
            @Override
            public void onSave() {
                // After a save only the highlight is dropped; the category list itself is not
                // reloaded.
                addBillAdapter.setSelectedPosition(-1);
                ToastUtils.showShort("保存成功");
            }
        });
        new XPopup.Builder(requireContext())
                .asCustom(createBillPopup)
                .show();
    }
}
