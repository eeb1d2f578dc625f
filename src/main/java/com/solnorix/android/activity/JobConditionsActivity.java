/*
 * Lets the user set job search conditions: work place, job type, salary, experience, degree and
 * keyword. a() restores all of them from intent extras. Clicking the work place and confirming are
 * handled by listeners that receive this activity, and onActivityResult updates the work place
 * when request code 0 returns RESULT_OK. The package-private fields hold the current values, where
 * other classes in the package can read them.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.JobOptions;

/**
 * 职位信息搜索条件的设置界面
 */
public class JobConditionsActivity extends BaseActivity {
    private TextView workPlaceText;

    /**
     * Set to -1 when the extra is missing. Any id that CityRepository does not know shows the
     * all-regions label.
     */
    long workPlaceId;

    Spinner jobTypeSpinner, salarySpinner, experienceSpinner, degreeSpinner;

    EditText keywordEdit;

    private Button confirmButton;

    @Override
    protected void a() {
        super.a();

        rightButton.setVisibility(View.INVISIBLE);

        workPlaceText = (TextView) findViewById(R.id.work_place);

        jobTypeSpinner = (Spinner) findViewById(R.id.job_type);
        salarySpinner = (Spinner) findViewById(R.id.salary);
        experienceSpinner = (Spinner) findViewById(R.id.experience);

        degreeSpinner = (Spinner) findViewById(R.id.degree);

        keywordEdit = (EditText) findViewById(R.id.keyword);

        confirmButton = (Button) findViewById(R.id.job_conditions_confirm);

        Intent intent = getIntent();

        workPlaceId = intent.getLongExtra("workPlace", -1);
        if (CityRepository.hasCity(workPlaceId)) {
            workPlaceText.setText(CityRepository.getCityName(workPlaceId));
        } else {
            workPlaceText.setText("所有地区");
        }
        // Each spinner shows its closed state with the platform simple item layout and its
        // dropdown with the app's spinner_item layout.
        ArrayAdapter jobTypeAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, JobOptions.jobTypes);

        jobTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        jobTypeSpinner.setAdapter(jobTypeAdapter);

        int type = intent.getIntExtra("type", -1);
        // An index is used only when 0 <= index < the option count. For example, -1 (a missing
        // extra) or 7 with five options falls back to 0. Salary, experience and degree follow the
        // same rule below.
        if (type > -1 && type < JobOptions.jobTypes.length) {
            jobTypeSpinner.setSelection(type);
        } else {
            jobTypeSpinner.setSelection(0);
        }

        ArrayAdapter salaryAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, JobOptions.salaryRanges);

        salaryAdapter.setDropDownViewResource(R.layout.spinner_item);
        salarySpinner.setAdapter(salaryAdapter);

        int salary = intent.getIntExtra("salary", -1);
        if (salary > -1 && salary < JobOptions.salaryRanges.length) {
            salarySpinner.setSelection(salary);
        } else {
            salarySpinner.setSelection(0);
        }

        ArrayAdapter experienceAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, JobOptions.experienceLevels);

        experienceAdapter.setDropDownViewResource(R.layout.spinner_item);
        experienceSpinner.setAdapter(experienceAdapter);

        int experience = intent.getIntExtra("experience", -1);
        if (experience > -1 && experience < JobOptions.experienceLevels.length) {
            experienceSpinner.setSelection(experience);
        } else {
            experienceSpinner.setSelection(0);
        }

        ArrayAdapter degreeAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, JobOptions.degreeLevels);

        degreeAdapter.setDropDownViewResource(R.layout.spinner_item);
        degreeSpinner.setAdapter(degreeAdapter);

        int degree = intent.getIntExtra("degree", -1);
        if (degree > -1 && degree < JobOptions.degreeLevels.length) {
            degreeSpinner.setSelection(degree);
        } else {
            degreeSpinner.setSelection(0);
        }


        keywordEdit.setText(intent.getStringExtra("keyword"));
    }

    @Override
    protected void b() {
        super.b();

        workPlaceText.setOnClickListener(new JobWorkPlaceClickListener(this));
        confirmButton.setOnClickListener(new JobConditionsConfirmListener(this));
    }

    @Override
    protected int c() {
        return R.string.title_job_search;
    }

    @Override
    protected int d() {
        return R.layout.job_conditions;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK, and any request code other than 0, leave the work place
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 0:
                    // Uses the same lookup as a(): an unknown id or -1 shows the all-regions text.
                    workPlaceId = data.getLongExtra("workPlace", -1);

                    if (CityRepository.hasCity(workPlaceId)) {
                        workPlaceText.setText(CityRepository.getCityName(workPlaceId));
                    } else {
                        workPlaceText.setText("所有地区");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
