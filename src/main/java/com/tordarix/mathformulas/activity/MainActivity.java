/*
 * Fills the topic list and routes each tap to FormulaActivity. onCreate stores the database
 * password first and then builds the list. The topics field is filled in onCreate and read again
 * in onItemClick, so a row position always indexes the same array the list shows. Back is handled
 * by a custom exit dialog instead of finishing at once.
 */
package com.tordarix.mathformulas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordarix.mathformulas.R;
import com.tordarix.mathformulas.Utility.CommonFunction;

/**
 * Launcher screen: stores the database password, lists the topics and opens the tapped one in
 * FormulaActivity.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private String[] topics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every create, so the preference that SqlLiteDbHelper.openDataBase reads is in
        // place before any tap can open FormulaActivity.
        CommonFunction.getMixCapSMSP(this);
        setContentView(R.layout.activity_main);

        // Row positions equal array indexes because the adapter is built from this array
        // unchanged; for example, row 3 gives "Ratio and Proportion".
        topics = getResources().getStringArray(R.array.topics);
        ListView topicList = findViewById(R.id.topic_list);
        topicList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, topics));
        topicList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, FormulaActivity.class);
        // The keys "position" and "title" are the ones FormulaActivityTest also sends when it
        // builds the activity by hand.
        intent.putExtra("position", position);
        intent.putExtra("title", topics[position]);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The default finish is not called; the dialog's buttons decide whether the activity ends.
        CommonFunction.exitAlert_Custom(this);
    }
}
