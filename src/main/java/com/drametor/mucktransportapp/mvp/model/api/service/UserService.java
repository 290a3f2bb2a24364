package com.drametor.mucktransportapp.mvp.model.api.service;

public interface UserService {
}
