package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.EmployeeBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.PermissionItemBean;
import com.drametor.mucktransportapp.bean.PositionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for staff, positions and permissions. updateLatLng sends its coordinates as
 * Strings, unlike the double coordinates elsewhere. Its county, township, address and cityCode
 * arguments go out under the keys district, street, number and country. addStaff and editStaff
 * read position_id from check_position_id.
 */
public interface EmployeeService {

    /**
     * 更新位置，距离等信息
     *
     * @param latitude       纬度
     * @param longitude      经度
     * @param presentAddress 当前地址
     * @param province       省
     * @param city           市
     * @param county         区/县
     * @param township       街道
     * @param address        门牌
     * @param cityCode       机构地址码
     */
    @POST("app/staff/set_distance")
    Observable<BaseBean> updateLatLng(
            @Query("userId") int userId,
            @Query("latitude") String latitude,//	纬度
            @Query("longitude") String longitude,//	经度
            @Query("present_address") String presentAddress,//	当前地址
            @Query("province") String province,//	省
            @Query("city") String city,//	市
            @Query("district") String county,//	区/县
            @Query("street") String township,//	街道
            @Query("number") String address,//	门牌
            @Query("country") String cityCode//	机构地址码
    );

    /**
     * 新增员工
     *
     * @param name            员工姓名
     * @param phone           电话
     * @param position_id     员工职位
     * @param position_name   职位名称
     * @param photo           头像
     * @param p_id            父id
     * @param personnel_ids   权限
     * @param type            员工或者老板(1.老板 2.员工)
     */
    @GET("app/staff/add")
    Observable<BaseBean> addStaff(
            @Query("staff.name") String name,//	员工姓名
            @Query("staff.phone") String phone,//	电话
            @Query("staff.check_position_id") int position_id,//	员工职位
            @Query("staff.position_name") String position_name,//	职位名称
            @Query("staff.photo") String photo,//	头像
            @Query("staff.p_id") int p_id,//	父id
            @Query("staff.personnel_ids") String personnel_ids,//	权限
            @Query("staff.type") int type   //员工或者老板(1.老板 2.员工)
    );



    /**
     * 编辑员工
     */
    @GET("app/staff/edit")
    Observable<BaseBean> editStaff(
            @Query("staff.id") String id,//	员工id
            @Query("staff.user_id") String user_id,//	用户id
            @Query("staff.phone") String phone,//	电话
            @Query("staff.check_position_id") int position_id,//	员工职位
            @Query("staff.position_name") String position_name,//	职位名称
            @Query("staff.photo") String photo,//	头像
            @Query("staff.p_id") int p_id,//	父id
            @Query("staff.personnel_ids") String personnel_ids,//	权限
            @Query("staff.type") int type   //员工或者老板(1.老板 2.员工)
    );
    /**
     * 员工权限集合
     */
    @GET("app/staff/personnel_list")
    Observable<BaseBean<List<PermissionItemBean>>> getPermissionList(@Query("type") int type);

    /**
     * Not paged: returns every CarBean for userId.
     */
    @GET("app/staff/user_car")
    Observable<BaseBean<List<CarBean>>> getUserCar(@Query("userId") int userId);

    /**
     * type is an int and is always sent.
     */
    @GET("app/staff/position_list")
    Observable<BaseBean<List<PositionBean>>> getPositionList(@Query("type") int type);

    /**
     * Not paged. type and user_id are both ints, so swapped arguments still compile.
     */
    @GET("app/staff/list")
    Observable<BaseBean<List<EmployeeBean>>> getStaffList(@Query("type") int type, @Query("user_id") int user_id);

    //查看员工权限
    @GET("app/staff/query_staff")
    Observable<BaseBean<JurisdictionBean>> queryStaff(@Query("user_id") int user_id);

    //删除员工
    @GET("app/staff/delete")
    Observable<BaseBean> del(@Query("staffId") int staffId, @Query("user_id") int user_id);

}
