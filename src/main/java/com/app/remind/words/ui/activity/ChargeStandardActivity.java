/*
 * Lets the user edit a charging standard (price, update quantity, total quantity, a content type
 * and an update interval) and hands it back to the calling screen as an activity result. initView
 * fills the inputs and both spinners from the launching intent's extras, and the spinner listeners
 * keep the chosen text and index in fields. onClick checks the three inputs before packing
 * everything into the result intent. The index extras go back under the same keys they arrived
 * with ("TypePosition", "TimePostion"), but the total quantity arrives as "countNumber" and leaves
 * as "count_number".
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.utils.ToastUtils;

public class ChargeStandardActivity extends OldBaseActivity {
    private EditText priceInput;
    private EditText countInput;
    private TextView titleText;
    private EditText numberInput;
    private Spinner typeSpinner,updateSpinner;
    /**
     * Positions of the current spinner choices. They are returned with the result so the caller
     * can reopen this screen with the same selection.
     */
    private int typeIndex,updateIndex;
    private String[] typeOptions = {"青春校园","都市生活","生活随笔","诗歌散文","短视频剧情","搞笑剧情","人物传记","悬疑探险","爱情婚姻","现实百态",
            "生活时尚","成功励志","娱乐明星","商战职场","影视剧本","搞笑段子","冷笑话","方言方语","广告文案"};
    private String[] updateOptions={"按日更新","2天更新","3天更新","一周更新","按月更新"};
    /**
     * These defaults match index 0 of each options array, so the fields agree with the spinners
     * before any selection callback has run.
     */
    private String selectedType = "青春校园";
    private String selectedUpdate = "按日更新";
    private String  priceValue = "",numberValue = "",countValue = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_standard);
        initView();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initView() {
        titleText=findViewById(R.id.tv_title);
        titleText.setText("收费标准");
        priceInput = findViewById(R.id.price);
        numberInput = findViewById(R.id.number);
        countInput=findViewById(R.id.count_number);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.save_charge_standard).setOnClickListener(this);

        // Each spinner gets its listener before setSelection is called further down, so the
        // restored selection reaches selectedType and selectedUpdate through the callback. For
        // example, a TypePosition of 2 ends with typeIndex 2 and selectedType set to the third
        // entry of typeOptions.
        typeSpinner = findViewById(R.id.script_type_spinner);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.spinner, typeOptions);
        typeSpinner.setAdapter(typeAdapter);

        // 设置Spinner选择监听器
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeIndex=position;
                selectedType = parent.getItemAtPosition(position) + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        updateSpinner = findViewById(R.id.update_spinner);
        ArrayAdapter<String> updateAdapter = new ArrayAdapter<String>(this, R.layout.spinner, updateOptions);
        updateSpinner.setAdapter(updateAdapter);

        // 设置Spinner选择监听器
        updateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateIndex=position;
                selectedUpdate = parent.getItemAtPosition(position) + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Missing string extras come back as null and missing index extras as 0, so a fresh launch
        // shows empty inputs and the first option of each spinner.
        priceValue=getIntent().getStringExtra("price");
        numberValue=getIntent().getStringExtra("number");
        countValue=getIntent().getStringExtra("countNumber");
        typeIndex=getIntent().getIntExtra("TypePosition",0);
        updateIndex=getIntent().getIntExtra("TimePostion",0);
        priceInput.setText(priceValue);
        numberInput.setText(numberValue);
        countInput.setText(countValue);
        typeSpinner.setSelection(typeIndex);
        updateSpinner.setSelection(updateIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_charge_standard:
                // The price is rejected when it is empty or exactly the text "0"; the two
                // quantities only need to be non-empty. Each failure shows a toast and returns
                // without setting a result.
                if(TextUtils.isEmpty(priceInput.getText().toString())||"0".equals(priceInput.getText().toString())){
                    ToastUtils.show("请设置收费价格");
                    return;
                }
                if(TextUtils.isEmpty(numberInput.getText().toString())){
                    ToastUtils.show("请输入更新数量");
                    return;
                }
                if(TextUtils.isEmpty(countInput.getText().toString())){
                    ToastUtils.show("请输入总数量");
                    return;
                }
                // Both the display text and the index of each spinner choice are returned, so the
                // caller can show the text and also restore the selection.
                Intent intent = new Intent();
                intent.putExtra("price", priceInput.getText().toString());
                intent.putExtra("type", selectedType);
                intent.putExtra("time", selectedUpdate);
                intent.putExtra("number", numberInput.getText().toString());
                intent.putExtra("count_number", countInput.getText().toString());
                intent.putExtra("TypePosition", typeIndex);
                intent.putExtra("TimePostion", updateIndex);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Leaving this way finishes without setResult, so the caller receives the default
            // canceled result.
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

}
