/*
 * Shows the driver's bank cards and lets the driver add one. On open it loads the card list;
 * tapping a card sends its code to make it the default, then reloads the list. Adding needs an
 * account number, a bank picked from a name search and a branch picked from a second search keyed
 * by that bank's code. Both searches share one results list, rvSearch, and swap its adapter. The
 * chosen bank and branch are held in fields, and picking a new bank drops the branch so the pair
 * always matches.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.R;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.AddCardDetailBankAdressSearchAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.AddCardDetailBankSearchAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.adapter.ListMyCadeAdapter;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseActivity;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.BankAreaBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.BankBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.IdCardBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.ErrorBean;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.HttpPath;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringCallback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.MyStringTestback;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils.OkgoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 我的银行卡: the driver's cards (a tapped card becomes the default) and a form that adds one,
 * with the bank and its branch found by name.
 */
public class MyCardActivity extends BaseActivity {

    /**
     * Card list rows; the click handler indexes this adapter's data, so it must hold the same list
     * the adapter shows.
     */
    ListMyCadeAdapter cardAdapter;
    AddCardDetailBankSearchAdapter bankAdapter;
    AddCardDetailBankAdressSearchAdapter branchAdapter;
    /**
     * One RecyclerView reused for bank and branch results; showSearch installs whichever adapter
     * the last search used.
     */
    RecyclerView rvSearch;
    EditText etAccount;
    EditText etBank;
    EditText etBranch;
    /**
     * Chosen bank; null until a bank result is tapped, and required by both searchBranch and
     * addCard.
     */
    BankBean.DataBean.RecordsBean bank;
    /**
     * Chosen branch; reset to null whenever the bank changes, and required by addCard.
     */
    BankAreaBean.DataBean.RecordsBean branch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        setTitle("我的银行卡");
        etAccount = findViewById(R.id.et_account);
        etBank = findViewById(R.id.et_bank);
        etBranch = findViewById(R.id.et_branch);
        rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView rvCard = findViewById(R.id.rv_card);
        rvCard.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows appear when getCards returns.
        cardAdapter = new ListMyCadeAdapter(this, null);
        rvCard.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which getCards replaces as a
                // whole on each reload.
                setDefault(cardAdapter.getData().get(position).getCode());
            }
        });
        bankAdapter = new AddCardDetailBankSearchAdapter(this, null);
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bank = bankAdapter.getData().get(position);
                etBank.setText(bank.getName());
                // A branch belongs to one bank, so changing the bank clears the old branch and its
                // text.
                branch = null;
                etBranch.setText("");
                // Hides the results after a pick; the next search shows them again.
                rvSearch.setVisibility(View.GONE);
            }
        });
        branchAdapter = new AddCardDetailBankAdressSearchAdapter(this, null);
        branchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                branch = branchAdapter.getData().get(position);
                etBranch.setText(branch.getBankName());
                rvSearch.setVisibility(View.GONE);
            }
        });
        // One listener serves the three buttons and dispatches on view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.txt_search_bank:
                        searchBank();
                        break;
                    case R.id.txt_search_branch:
                        searchBranch();
                        break;
                    case R.id.btn_add:
                        addCard();
                        break;
                }
            }
        };
        findViewById(R.id.txt_search_bank).setOnClickListener(listener);
        findViewById(R.id.txt_search_branch).setOnClickListener(listener);
        findViewById(R.id.btn_add).setOnClickListener(listener);
        getCards();
    }

    private void getCards() {
        // The same path lists cards here with a GET that has no parameters, and adds a card with a
        // POST in addCard.
        OkgoUtils.get(HttpPath.search_card, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                // setNewData replaces the whole list, so reloading after a change never duplicates
                // rows.
                cardAdapter.setNewData(GsonUtil.gsonIntance().gsonToBean(body, IdCardBean.class).getData().getRecords());
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void setDefault(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        OkgoUtils.put(HttpPath.mod_mo, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                toast(result.getMsg());
                // Reloads so the list shows the new default as the server now reports it.
                getCards();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }

    private void searchBank() {
        HashMap<String, String> map = new HashMap<>();
        // Dictionary lookup of type "bank" filtered by the typed name; an empty field sends an
        // empty name.
        map.put("type", "bank");
        map.put("name", etBank.getText().toString().trim());
        OkgoUtils.get(HttpPath.Dict, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                showSearch(bankAdapter, GsonUtil.gsonIntance().gsonToBean(body, BankBean.class).getData().getRecords());
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    private void searchBranch() {
        // Branch lookup needs the bank code, so it stops here until a bank has been picked.
        if (bank == null) {
            toast("请先选择开户银行");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("bankCode", bank.getCode());
        // The branch field's text is sent as bankName, the name used to filter the bank's
        // branches.
        map.put("bankName", etBranch.getText().toString().trim());
        OkgoUtils.get(HttpPath.getBankAssociationNumber, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                showSearch(branchAdapter, GsonUtil.gsonIntance().gsonToBean(body, BankAreaBean.class).getData().getRecords());
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Generic over the record type so both searches share one display routine; the adapter's type
     * and the record type must match.
     */
    private <T> void showSearch(BaseQuickAdapter<T, ?> adapter, List<T> records) {
        // An empty result still replaces the adapter data and then hides the list, so results from
        // the previous search never stay on screen.
        if (records.isEmpty()) {
            toast("没有找到相关结果");
        }
        adapter.setNewData(records);
        // Reset on every call because rvSearch alternates between the bank and branch adapters.
        rvSearch.setAdapter(adapter);
        rvSearch.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void addCard() {
        // The checks run in form order, so the first missing input is the one reported.
        if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
            toast("请输入银行卡号");
            return;
        }
        if (bank == null) {
            toast("请选择开户银行");
            return;
        }
        if (branch == null) {
            toast("请选择开户支行");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("account", etAccount.getText().toString().trim());
        // Names and the association number come from the selected records, not from the edit
        // fields, so text edited after a pick is not sent.
        map.put("bankName", bank.getName());
        map.put("branchName", branch.getBankName());
        map.put("associationNumber", branch.getAssociationNumber());
        OkgoUtils.post(HttpPath.search_card, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean result) {
                toast(result.getMsg());
                // Clears only the account number; the bank and branch stay selected for adding
                // another card.
                etAccount.setText("");
                getCards();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.getMsg());
            }
        });
    }
}
