/*
 * Shows a read-only list of the users passed in the "connectUsers" extra through
 * ConnectUserAdapter. initView must run before initData, because it creates the RecyclerView and
 * the layout manager that initData attaches.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;
import com.app.remind.words.wificontrol.adapter.ConnectUserAdapter;
import com.app.remind.words.wificontrol.bean.User;

import java.util.ArrayList;
import java.util.List;

public class ConnectedActivity extends AppCompatActivity {

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private List<User> connectUsers = new ArrayList<>();
    private ImageView back;
    private TextView activityTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected);

        initView();
        initData();

    }

    private void initView() {
        back = (ImageView) findViewById(R.id.btn_left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        activityTitle = (TextView) findViewById(R.id.tv_title);
        activityTitle.setText("已连接");
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view_connected);
        linearLayoutManager = new LinearLayoutManager(this);
    }

    private void initData() {
        // The extra must hold a serializable List of User; it replaces the empty list made when
        // the field was set up.
        connectUsers = (List<User>) getIntent().getSerializableExtra("connectUsers");
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ConnectUserAdapter(this, connectUsers));
    }
}
